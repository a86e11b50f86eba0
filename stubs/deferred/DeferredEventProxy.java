// Stands for firebase-components' deferred event source (renamed into package deferred): the current source,
// idle until a real one is set, and the handlers kept for it meanwhile.
package deferred;

import java.util.LinkedHashSet;
import java.util.Set;

import events.EventHandler;
import events.EventSource;
import events.IdleEventSource;

public class DeferredEventProxy {
    public volatile EventSource source = new IdleEventSource();
    public final Set<EventHandler> pendingHandlers = new LinkedHashSet<>();
}
