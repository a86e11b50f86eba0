// Stands for kotlin-stdlib's continuation context accessor, renamed.
package interception;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    public static CoroutineContext getContext(Continuation<?> continuation) {
        return continuation.getContext();
    }
}
