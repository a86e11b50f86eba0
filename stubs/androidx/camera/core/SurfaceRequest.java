// Stand-in for CameraX camera-core's SurfaceRequest and its Result; named by leftover fragments only.
package androidx.camera.core;

public final class SurfaceRequest {
    public static final class Result {
    }
}
