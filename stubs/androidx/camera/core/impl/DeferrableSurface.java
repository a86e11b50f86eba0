// Stand-in for CameraX camera-core's DeferrableSurface with the R8-synthetic static b that the first commit calls: a
// surface the device never draws on; b keeps its termination completer, which completes when the last user lets go.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    int useCount;
    CallbackToFutureAdapter.Completer terminationCompleter;

    public void decrementUseCount() {
        if (useCount > 0) {
            useCount--;
        }
        if (useCount == 0 && terminationCompleter != null) {
            terminationCompleter.set(null);
        }
    }

    public static Object b(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        surface.terminationCompleter = completer;
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
