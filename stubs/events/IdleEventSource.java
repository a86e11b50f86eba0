// Stands for firebase-components' empty event source (renamed into package events): it delivers nothing, so
// registering with it keeps nothing.
package events;

public class IdleEventSource implements EventSource {
    @Override
    public void register(EventHandler handler) {
    }
}
