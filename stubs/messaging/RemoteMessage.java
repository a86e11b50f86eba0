// Stands for firebase-messaging's RemoteMessage (renamed into package messaging): the message bundle, the data
// map (built by the caller) and the notification part.
package messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class Notification {
        /**
         * Nothing is kept here; firebase-messaging's Notification reads the title, body and other
         * fields from the params.
         */
        public Notification(NotificationParams params, Object unused) {
        }
    }
}
