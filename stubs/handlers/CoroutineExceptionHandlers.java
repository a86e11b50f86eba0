// Stands for kotlinx-coroutines' handleCoroutineException, renamed: the context holds no handler,
// so the error goes to the current thread's uncaught-exception handler.
package handlers;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlers {
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
