// Stands for firebase-messaging's proxy-notification initializer (renamed into package messaging). With no Play
// services to delegate to, it records that initialization ran and completes its task.
package messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ProxyNotificationInitializer implements Runnable {
    private final Context context;
    private final boolean delegationEnabled;
    private final TaskCompletionSource<Void> source;

    public ProxyNotificationInitializer(Context context, boolean delegationEnabled, TaskCompletionSource<Void> source) {
        this.context = context;
        this.delegationEnabled = delegationEnabled;
        this.source = source;
    }

    @Override
    public void run() {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true)
                .putBoolean("proxy_notification_delegation", delegationEnabled).apply();
        source.trySetResult(null);
    }
}
