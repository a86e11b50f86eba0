// Stands for firebase-messaging's FirebaseMessagingService: an Android Service that hands each started intent,
// on its own background thread, to onNewToken (action com.google.firebase.messaging.NEW_TOKEN, extra "token")
// or to onMessageReceived (any other action, such as com.google.firebase.MESSAGING_EVENT; the extras are the message),
// then stops itself for that start on the main looper.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messaging.RemoteMessage;

public class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "messaging-service");
        t.setDaemon(true);
        return t;
    });

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            executor.execute(() -> {
                if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                    onNewToken(intent.getStringExtra("token"));
                } else {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
                }
                new Handler(Looper.getMainLooper()).post(() -> stopSelfResult(startId));
            });
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always gives null here, unlike firebase-messaging, whose service returns a
        // binder through which intents are delivered within the app.
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
