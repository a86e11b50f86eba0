/*
 * Robolectric tests of the push-message path. Each test hands an intent to whichever service the
 * manifest registers for a Firebase action, through AppTesting.deliver, which returns only once
 * that service has stopped itself. The test then checks what the service left behind:
 * notifications in the shadow notification manager, or the set of subscribed topics. setUp grants
 * POST_NOTIFICATIONS and clears PremiumPrefs.instance before every test, so each test begins from
 * the same permission and premium state.
 */
package com.notification.fcm.services;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.example.translatorcamera.LoadingActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.Set;

import prefs.PremiumPrefs;
import testing.AppTesting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingServicesTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final Set<String> TOPICS = Set.of("voice.translator.alllanguages.translator.voice.free", "expert_main_debug");
    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PremiumPrefs.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Builds the six key/value pairs of a data message. For each name in without, the slot after
     * that key is nulled, so the key is still sent but with a null value. For example, "feature"
     * sits at index 8, so data[9] becomes null. Every name in without must be one of the six keys.
     */
    private void message(String appUrl, String... without) throws Exception {
        String[] data = {"icon", "file:/none/icon.png", "title", "Scan and translate", "short_desc", "Try our scanner",
                "long_desc", "Scan any page and translate it", "feature", "file:/none/feature.png", "app_url", appUrl};
        for (String key : without) {
            data[Arrays.asList(data).indexOf(key) + 1] = null;
        }
        AppTesting.deliver("com.google.firebase.MESSAGING_EVENT", data);
    }

    @Test
    public void dataMessagePostsNotificationOpeningTheApp() throws Exception {
        message(STORE + "com.example.scanner");

        // Exactly one notification, because the service got one complete message and nothing was
        // posted before it.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Scan and translate", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try our scanner", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Scan any page and translate it", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(STORE + "com.example.scanner", open.getDataString());
    }

    @Test
    public void noNotificationWithoutAKeyForAnInstalledAppOrForPremium() throws Exception {
        // The notification count is checked as a running total. A 0 after both messages therefore
        // proves that a missing feature value and an already installed target each suppressed the
        // notification.
        message(STORE + "com.example.scanner", "feature");
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        // The target package from app_url now resolves in the shadow package manager, which is
        // what makes it count as installed.
        shadowOf(app.getPackageManager()).installPackage(installed);
        message(STORE + "com.example.installed");
        assertEquals(0, notifications.size());

        // commit writes the flag before it returns, so the service started by the next message
        // already sees premium set.
        new PremiumPrefs(app).preferences.edit().putBoolean("is_premium", true).commit();
        message(STORE + "com.example.scanner");
        assertEquals(0, notifications.size());
    }

    @Test
    public void launchAndNewTokenSubscribeToBothTopics() throws Exception {
        Robolectric.buildActivity(LoadingActivity.class).setup();
        // The set is read once and held by reference, so later subscriptions become visible in it
        // and the lambdas can poll it.
        Set<String> topics = FirebaseMessaging.c().j.getResult().topics;
        // Subscribing finishes asynchronously, so the main looper is idled until both topics are
        // present, for up to thirty seconds.
        AppTesting.idleUntil(() -> topics.equals(TOPICS));

        // Emptying the set means the second check can pass only if the new-token delivery
        // subscribes to both topics again.
        topics.clear();
        AppTesting.deliver("com.google.firebase.messaging.NEW_TOKEN", "token", "new-token");
        AppTesting.idleUntil(() -> topics.equals(TOPICS));
    }
}
