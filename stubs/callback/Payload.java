// Stands for firebase-components' Provider, renamed: what a Callbacks.Handler receives; none of its members is called.
package callback;

public interface Payload {
}
