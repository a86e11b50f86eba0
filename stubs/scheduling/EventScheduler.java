// Stands for transport-runtime's Uploader, renamed: it works on the events of its event store.
package scheduling;

import persistence.EventStore;

public class EventScheduler {
    public final EventStore eventStore;

    public EventScheduler(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
