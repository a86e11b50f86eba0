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
            if (completed) {
                return;
            }
            completed = true;
        }
        afterCompletion(result);
    }

    public void afterCompletion(Object state) {
    }

    public void handleCancellation(Object state) {
    }

    public boolean isCancellable() {
        return false;
    }
}
