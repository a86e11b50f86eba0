// Stand-in for CameraX camera-video's AudioSpec builder.
package androidx.camera.video;

public final class AudioSpec {
    public static final class Builder {
    }
}
