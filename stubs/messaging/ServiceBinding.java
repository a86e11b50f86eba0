// Stands for firebase-messaging's WithinAppServiceConnection (renamed into package messaging): QueuedIntent is
// an intent waiting for the service; release() marks it handled.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceBinding {
    public static class QueuedIntent {
        public final Intent intent;
        public final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

        public QueuedIntent(Intent intent) {
            this.intent = intent;
        }

        public void release() {
            done.trySetResult(null);
        }
    }
}
