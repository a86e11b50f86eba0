// Stand-in for CameraX camera-core's SurfaceProcessorNode with the R8-synthetic static b the first commit calls.
package androidx.camera.core.processing;

public final class SurfaceProcessorNode {
    public static void b(SurfaceProcessorNode node) {
    }
}
