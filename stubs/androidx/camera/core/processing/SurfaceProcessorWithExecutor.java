// Stand-in for CameraX camera-core's SurfaceProcessorWithExecutor with the R8-synthetic static b the first commit calls.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

public final class SurfaceProcessorWithExecutor {
    public static void b(SurfaceProcessorWithExecutor processor, SurfaceOutput surfaceOutput) {
    }
}
