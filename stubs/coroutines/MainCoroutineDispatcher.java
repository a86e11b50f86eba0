// Stands for kotlinx-coroutines' MainCoroutineDispatcher, renamed.
package coroutines;

public abstract class MainCoroutineDispatcher {
}
