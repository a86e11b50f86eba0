// Stands for firebase-messaging's RemoteMessage (renamed into package messaging): c_4 = the message bundle,
// d = the data map (built by the caller), e = the notification part.
package messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle c_4;
    public Map<String, String> d;
    public Notification e;

    public RemoteMessage(Bundle bundle) {
        c_4 = bundle;
    }

    public static class Notification {
        public Notification(NotificationParams params, Object unused) {
        }
    }
}
