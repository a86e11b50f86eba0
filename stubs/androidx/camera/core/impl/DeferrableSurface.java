// Stand-in for CameraX camera-core's DeferrableSurface with the R8-synthetic static b that the first commit calls: a
// surface the device never draws on; b keeps its termination completer, which completes when its user lets go.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    CallbackToFutureAdapter.Completer terminationCompleter;

    /**
     * Completes termination on every call; CameraX waits for close and zero use count.
     */
    public void decrementUseCount() {
        if (terminationCompleter != null) {
            terminationCompleter.set(null);
        }
    }

    public static Object b(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        surface.terminationCompleter = completer;
        return "surface termination";
    }
}
