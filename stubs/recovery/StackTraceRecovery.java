// Stands for kotlinx-coroutines' recoverResult; with stack trace recovery off it keeps the result.
package recovery;

import kotlin.coroutines.Continuation;

public final class StackTraceRecovery {
    public static Object recoverStackTrace(Object result, Continuation<?> continuation) {
        return result;
    }
}
