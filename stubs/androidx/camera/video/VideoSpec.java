// Stand-in for CameraX camera-video's VideoSpec builder.
package androidx.camera.video;

public final class VideoSpec {
    public static final class Builder {
    }
}
