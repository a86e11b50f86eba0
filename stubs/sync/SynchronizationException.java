// Stands for transport-runtime's SynchronizationException (renamed into package sync): the store's lock could not be
// taken.
package sync;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
