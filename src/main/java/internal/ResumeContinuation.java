package internal;

import coroutines.AbstractCoroutine;
import coroutines.CoroutineStackFrame;
import interception.ContextUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import recovery.StackTraceRecovery;

/**
 * Coroutine that hands its result back to the wrapped continuation: directly after a resume,
 * through a dispatch after completion.
 */
public class ResumeContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    public final Continuation<T> continuation;

    public ResumeContinuation(CoroutineContext coroutineContext, Continuation<? super T> continuation) {
        super(coroutineContext, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public void afterResume(Object obj) {
        // Resumes the continuation directly, with stack trace recovery applied to the result.
        continuation.resumeWith(StackTraceRecovery.recoverStackTrace(obj, continuation));
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // A caller frame exists only when the wrapped continuation is itself a stack frame.
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        // Unlike afterResume, this goes through DispatchHelper.dispatch with the
        // continuation's own context.
        DispatchHelper.dispatch(ContextUtils.getContext(this.continuation), StackTraceRecovery.recoverStackTrace(obj, this.continuation), null, 2);
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }
}
