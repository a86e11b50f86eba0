// Stand-in for CameraX camera-core's Futures with the R8-synthetic static a that the first commit calls (a resolver
// tagging a future it wraps); the device stand-in only names it.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class Futures {
    public static Object a(ListenableFuture result, CallbackToFutureAdapter.Completer completer) {
        return "nonCancellationPropagating[" + result + "]";
    }
}
