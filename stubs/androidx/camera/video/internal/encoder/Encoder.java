// Stand-in for CameraX camera-video's Encoder.
package androidx.camera.video.internal.encoder;

public interface Encoder {
}
