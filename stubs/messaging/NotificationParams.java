// Stands for firebase-messaging's NotificationParams (renamed into package messaging): the "gcm.n." keys of a message.
package messaging;

import android.os.Bundle;

public class NotificationParams {
    public NotificationParams(Bundle bundle) {
    }

    /** Whether the message carries notification keys. */
    public static boolean isNotification(Bundle bundle) {
        // Any key with either prefix counts here; firebase-messaging requires the flag gcm.n.e to
        // be set to 1.
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }
}
