// Stands for firebase-components' Deferred, renamed: Handler is its handler of a provider once it is available.
package callback;

public final class Callbacks {
    private Callbacks() {
    }

    public interface Handler<T> {
        void handle(Payload payload);
    }
}
