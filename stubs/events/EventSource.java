// Stands for firebase-components' event source (renamed into package events): handlers register with it.
package events;

public interface EventSource {
    void register(EventHandler handler);
}
