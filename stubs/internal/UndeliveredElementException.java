// Stands for kotlinx-coroutines' UndeliveredElementException, renamed.
package internal;

public final class UndeliveredElementException extends RuntimeException {
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
