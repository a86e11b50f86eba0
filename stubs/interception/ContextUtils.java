// Stands for kotlin-stdlib's continuation context accessor, renamed.
package interception;

import continuations.Continuation;
import continuations.CoroutineContext;

public final class ContextUtils {
    public static CoroutineContext getContext(Continuation<?> continuation) {
        return continuation.getContext();
    }
}
