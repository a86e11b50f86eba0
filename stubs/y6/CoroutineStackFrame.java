// Stands for kotlin-stdlib's CoroutineStackFrame, renamed.
package y6;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
