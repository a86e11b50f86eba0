/*
 * Handles incoming push messages. It builds the string data map from the raw bundle when none is
 * attached. When the data carries the required keys, it posts a notification on the main thread,
 * but only if the package named in app_url is not installed and enabled and the user is not
 * premium. Finally it derives the message's notification object from the bundle when the bundle
 * marks one.
 */
package com.notification.fcm.services;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import messaging.NotificationParams;
import messaging.RemoteMessage;

import notifier.NotificationRunnable;

import prefs.PremiumPrefs;

public class CustomMessagingService extends FirebaseMessagingService {
    /**
     * Static, so ids keep rising across messages; the first id handed out is 1.
     */
    public static final AtomicInteger notificationIdCounter = new AtomicInteger();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.data == null) {
            Bundle bundle = remoteMessage.bundle;
            // Keys with google. or gcm. prefixes and the from, message_type and collapse_key keys
            // are left out, and non-String values are dropped. The resulting map is stored back on
            // the message.
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, text);
                    }
                }
            }
            remoteMessage.data = arrayMap;
        }
        Map<String, String> data = remoteMessage.data;
        if (!data.isEmpty()) {
            String icon = data.get("icon");
            String title = data.get("title");
            String shortDesc = data.get("short_desc");
            String longDesc = data.get("long_desc");
            String feature = data.get("feature");
            String appUrl = data.get("app_url");
            // Taken before the required-key check, so a message that posts nothing still uses up
            // an id.
            int notificationId = notificationIdCounter.incrementAndGet();
            // long_desc is not required and may reach NotificationRunnable as null.
            if (icon != null && title != null && shortDesc !=
                    null && feature != null && appUrl != null) {
                try {
                    // The package name follows a fixed 46-character prefix of the URL
                    String uri = appUrl.substring(46);
                    PackageManager pm = getPackageManager();
                    boolean isInstalled = false;
                    try {
                        ApplicationInfo applicationInfo = pm.getApplicationInfo(uri, 0);
                        // An app that is installed but disabled counts as not installed.
                        // NameNotFoundException leaves the flag false.
                        isInstalled = applicationInfo.enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (!isInstalled) {
                        PremiumPrefs premiumPrefs = PremiumPrefs.instance;
                        // Creates the shared PremiumPrefs on first use and stores it for later
                        // calls.
                        if (premiumPrefs == null) {
                            premiumPrefs = new PremiumPrefs(this);
                            PremiumPrefs.instance = premiumPrefs;
                        }
                        // A missing is_premium flag defaults to false, so the notification is
                        // posted.
                        if (!premiumPrefs.preferences.getBoolean("is_premium", false)) {
                            new Handler(getMainLooper()).post(new NotificationRunnable(this, icon,
                                    title, shortDesc, longDesc, feature, appUrl, notificationId));
                        }
                    }
                } catch (Exception e2) {
                    Log.e("CustomMessagingService", "notification not posted", e2);
                }
            }
        }
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new NotificationParams(remoteMessage.bundle), null);
        }
    }
}
