// Stand-in for CameraX camera-core's InternalImageProcessor with the R8-synthetic static b the first commit calls; the
// device has no frames to process.
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class InternalImageProcessor {
    public static Object b(InternalImageProcessor processor, ImageProcessor.Request request, CallbackToFutureAdapter.Completer completer) {
        return "InternalImageProcessor#process " + request;
    }
}
