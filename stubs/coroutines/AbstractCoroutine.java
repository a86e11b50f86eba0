// Stands for kotlinx-coroutines' AbstractCoroutine, renamed: completes once, on the first result.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine<T> implements Continuation<T> {
    public final CoroutineContext context;
    private boolean completed;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        this.context = parentContext;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        synchronized (this) {
            // A second result is dropped silently here; kotlinx-coroutines throws
            // IllegalStateException for a job already complete.
            if (completed) {
                return;
            }
            completed = true;
        }
        afterResume(result);
    }

    public void afterResume(Object state) {
    }

    public void afterCompletion(Object state) {
    }

    public boolean isScopedCoroutine() {
        return false;
    }
}
