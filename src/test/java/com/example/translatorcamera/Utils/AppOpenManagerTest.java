/*
 * Checks that an app-open ad is shown only when one is held in the static
 * AppOpenManager.appOpenAd, driving LoadingActivity through background and foreground under the
 * process lifecycle. Load attempts made here fail and are counted from log lines with the
 * "AppOpenManager" tag. A LoadedAd is then placed in the static field by hand. Dismissing that ad
 * is expected to clear the field and start another load, seen as one more failure line.
 */
package com.example.translatorcamera.Utils;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.example.translatorcamera.LoadingActivity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.AppOpenAdCallback;
import testing.AppTesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /** An app-open ad that has loaded, as the ad server would fill one. */
    static class LoadedAd extends AppOpenAd {
        final List<Activity> shownIn = new ArrayList<>();
        AppOpenAdCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            // The cast throws a ClassCastException if the manager sets any callback type other
            // than AppOpenAdCallback.
            this.callback = (AppOpenAdCallback) callback;
        }

        @Override
        public void show(Activity activity) {
            shownIn.add(activity);
        }
    }

    @Before
    public void setUp() {
        // These static fields keep their values across tests, so each test starts with no ad held
        // and none showing.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }

    private static long loadFailures() {
        // The count is taken from all log lines each time, so comparing two counts shows whether a
        // new load attempt failed in between.
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.startsWith("error in loading")).count();
    }

    @Test
    public void foregroundShowsAnAdOnlyWhenOneIsLoaded() {
        // Starts the process lifecycle owner so process-wide start and stop events are sent as
        // activities start and stop.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppTesting.idle();
        ActivityController<LoadingActivity> launch = Robolectric.buildActivity(LoadingActivity.class).setup();
        AppTesting.idle();
        long failures = loadFailures();
        assertTrue(failures > 0);

        LoadedAd ad = new LoadedAd();
        AppOpenManager.appOpenAd = ad;
        launch.pause().stop();
        // The process lifecycle owner sends its stop event after a short delay, so a second of
        // looper time passes before the restart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        launch.start();
        // Coming back to the foreground with an ad held shows it in the activity that was
        // restarted.
        assertTrue(ad.shownIn.contains(launch.get()));
        assertEquals("ca-app-pub-0000000000000000/0000000006", ad.callback.manager.adUnitId);

        ad.callback.onAdDismissedFullScreenContent();
        // Dismissal clears the held ad, so a later foreground would not show the same ad again.
        assertNull(AppOpenManager.appOpenAd);
        AppTesting.idle();
        // A new failure line after dismissal shows that another load was attempted.
        assertTrue(loadFailures() > failures);
    }
}
