// Stands for kotlin-stdlib's CoroutineStackFrame, renamed.
package coroutines;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
