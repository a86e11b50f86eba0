// Stands for kotlinx-coroutines' cancellable resume dispatch, renamed. With only a context to hand,
// a failed result goes to that context's exception handling.
package internal;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import runtime.ResultKt;

public final class DispatchHelper {
    public static void dispatch(CoroutineContext context, Object result, Function1<? super Throwable, Unit> onCancellation, int mask) {
        Throwable error = ResultKt.exceptionOrNull(result);
        if (error == null) {
            // A successful result is dropped here; kotlinx-coroutines' cancellable resume passes
            // it on to the continuation.
            return;
        }
        if (onCancellation != null) {
            onCancellation.invoke(error);
        } else {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
        }
    }
}
