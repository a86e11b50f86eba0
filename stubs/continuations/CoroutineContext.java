// Stands for kotlin-stdlib's CoroutineContext, renamed.
package continuations;

public interface CoroutineContext {
}
