// Stand-in for CameraX camera-video's EncoderConfig.
package androidx.camera.video.internal.encoder;

public interface EncoderConfig {
}
