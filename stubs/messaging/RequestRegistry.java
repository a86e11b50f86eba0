// Stands for firebase-messaging's RequestDeduplicator (renamed into package messaging): the requests in flight, by key.
package messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class RequestRegistry {
    public final Map<String, Task<?>> pendingRequests = new HashMap<>();
}
