// Stands for firebase-messaging's FirebaseMessaging (c() = getInstance(), j = the topics-subscriber task,
// g = auto-init, h() = startSyncIfNecessary, d = context). There is no server: topic operations complete locally.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Context d;
    public final AutoInit g = new AutoInit();
    public final Task<TopicsSubscriber> j = Tasks.forResult(new TopicsSubscriber());

    private FirebaseMessaging(Context context) {
        d = context;
    }

    /** getInstance(): one instance per running application. */
    public static synchronized FirebaseMessaging c() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.d != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    /** startSyncIfNecessary(): with no server, there is no token to sync. */
    public void h() {
    }

    public static class AutoInit {
        /**
         * Auto-init always reports enabled in this stub, unlike firebase-messaging, whose flag
         * comes from saved preferences or the manifest setting.
         */
        private boolean enabled = true;

        /** isEnabled() */
        public synchronized boolean b() {
            return enabled;
        }
    }
}
