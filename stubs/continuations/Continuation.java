// Stands for kotlin-stdlib's Continuation, renamed.
package continuations;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
