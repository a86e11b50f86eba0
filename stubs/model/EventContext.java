// Stands for transport-runtime's TransportContext (renamed into package model): the backend events go to.
package model;

public class EventContext {
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
