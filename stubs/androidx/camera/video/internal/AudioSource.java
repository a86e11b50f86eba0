// Stand-in for CameraX camera-video's AudioSource with the R8-synthetic statics the first commit calls; the device
// has no microphone stream.
package androidx.camera.video.internal;

public final class AudioSource {
    public static void a(AudioSource source) {
    }

    public static void g(AudioSource source) {
    }
}
