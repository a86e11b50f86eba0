// Stands for transport-runtime's SQLiteEventStore statics under a second renamed name (q0.l_2): its payload
// encoding h and its cursor function type b_2 (persistence.EventStore is the first name).
package q0;

import persistence.EventStore;

public final class l_2 {
    public static final g0.b_2 h = new g0.b_2(EventStore.DEFAULT_FORMAT.name);

    private l_2() {
    }

    public interface b_2 extends EventStore.ResultFunction {
    }
}
