// Stand-in for CameraX camera-core's DefaultSurfaceProcessor with the R8-synthetic statics the first commit calls; the
// device has no frames, so there is nothing to process.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DefaultSurfaceProcessor {
    public static Object b(DefaultSurfaceProcessor processor, ShaderProvider shaderProvider, CallbackToFutureAdapter.Completer completer) {
        return "Init GlRenderer";
    }

    public static void c(DefaultSurfaceProcessor processor, SurfaceRequest surfaceRequest) {
    }

    public static void f(DefaultSurfaceProcessor processor) {
    }
}
