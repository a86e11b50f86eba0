// Stands for transport-runtime's SynchronizationException, renamed: the store's lock could not be taken.
package r0;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
