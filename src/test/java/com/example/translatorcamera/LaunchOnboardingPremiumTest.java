/*
 * Walks the launch flow through LoadingActivity, splashActivity and PremiumActivity, moving the
 * main looper's clock by hand. resetStatics empties the static ad, premium and config fields these
 * screens share, because each test expects them to start cleared. The launch tests cover config
 * loading, the progress bar and privacy consent. The onboarding test pages through six pages. The
 * premium tests cover the countdown, cancel mode and a purchase recorded through BillingClient,
 * which a later splash reads back.
 */
package com.example.translatorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTesting.idle;
import static testing.AppTesting.nextScreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.skyfishjy.library.RippleBackground;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import ads.AdConfig;
import ads.AdUtils;
import config.AppConfig;
import prefs.PremiumPrefs;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class LaunchOnboardingPremiumTest {
    @Before
    public void resetStatics() {
        // These static fields outlive any one activity. Clearing them keeps a test from depending
        // on what earlier tests set. Both chained assignments also clear sourceLanguage and
        // interstitialAdUnit together.
        AdConfig.adsDisabled = false;
        AdUtils.interstitialAd = null;
        PremiumPrefs.instance = null;
        AppConfig.sourceLanguage = AppConfig.interstitialAdUnit = null;
        AppConfig.adClicked = AppConfig.splashInterstitialEnabled = AppConfig.interstitialOnPremium = false;
        AppConfig.splashNativeEnabled = false;
    }

    /**
     * The app's default preferences, where the premium screen writes IS_PURCHASED and the splash
     * writes BANNER.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Moves the paused main looper forward by ms and runs every task due in that span, so timed
     * handlers fire without real waiting.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launchFillsConfigAndOpensOnboardingOnce() throws Exception {
        LoadingActivity launch = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The interstitial unit being set marks that loading has copied the remote config values
        // into AppConfig.
        AppTesting.idleUntil(() -> AppConfig.interstitialAdUnit != null);
        // The Camera_Translator values of remote_config_params.xml, under the names the screens read
        assertEquals("0000000000000003", AppConfig.interstitialAdUnit);
        assertTrue(AppConfig.splashInterstitialEnabled && AppConfig.interstitialOnPremium && AppConfig.nativeEnabled);
        // Advances 7140 ms, after which the progress bar reads 100 and continue is visible.
        idleFor(102 * 70);
        assertEquals(View.VISIBLE, launch.findViewById(R.id._continue).getVisibility());
        assertEquals(100, launch.progressBar.getProgress());

        // The privacy policy opens an ACTION_VIEW intent; only its https scheme is checked.
        launch.findViewById(R.id.privacy_policy).performClick();
        Intent policy = shadowOf(launch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());

        // The checkbox gives consent. Continue then opens splashActivity once the 2000 ms pass.
        // The second nextScreen being null shows exactly one screen was started.
        launch.findViewById(R.id.checkbox).performClick();
        launch.findViewById(R.id._continue).performClick();
        idleFor(2000);
        assertEquals(splashActivity.class.getName(), nextScreen(launch));
        assertNull(nextScreen(launch));
    }

    @Test
    public void continueWithoutConsentStaysAndOfflineResetsFlags() {
        // The active network is disconnected. Creating LoadingActivity in that state resets
        // sourceLanguage to "" and adClicked to false, as checked right after setup.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.DISCONNECTED));
        AppConfig.sourceLanguage = "en";
        AppConfig.adClicked = true;
        LoadingActivity launch = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals("", AppConfig.sourceLanguage);
        assertFalse(AppConfig.adClicked);

        idleFor(102 * 70);
        // Without the checkbox tap, continue only shows the consent toast and starts nothing.
        launch.findViewById(R.id._continue).performClick();
        idleFor(2000);
        assertEquals("In order to continue you should have to accept Privacy Policy!", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(launch));
    }

    @Test
    public void onboardingPagesToPremium() throws Exception {
        // Set before the splash is built, so it reads them during creation.
        AppConfig.splashInterstitialEnabled = AppConfig.splashNativeEnabled = true;
        AppConfig.interstitialAdUnit = "0000000000000003";
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        // initialized turns true once setup has finished. By then BANNER holds the banner unit and
        // ads are still on.
        AppTesting.idleUntil(() -> splash.initialized);
        assertEquals("0000000000000002", prefs().getString("BANNER", ""));
        assertFalse(AdConfig.adsDisabled);
        assertTrue(((RippleBackground) splash.findViewById(R.id.logos)).isRippleAnimationRunning());
        assertEquals(6, splash.viewPager.getAdapter().getCount());
        idle(); // the unfilled native ad's frame is gone; the pages keep their room above the controls
        assertEquals(View.GONE, splash.nativeAdContainer.getVisibility());
        assertTrue(splash.viewPager.getHeight() > 0);

        // The move button on the first page goes straight to the premium screen.
        splash.findViewById(R.id.move).performClick();
        assertEquals(PremiumActivity.class.getName(), nextScreen(splash));
        // array_dot_active holds one colour per page. After each lef tap the page index rises by
        // one, and the dot at that index takes active[page], while all six dots stay present.
        int[] active = splash.getResources().getIntArray(R.array.array_dot_active);
        for (int page = 1; page < 6; page++) {
            splash.findViewById(R.id.lef).performClick();
            idle();
            assertEquals(page, splash.viewPager.getCurrentItem());
            assertEquals(6, splash.dotsLayout.getChildCount());
            assertEquals(active[page], ((TextView) splash.dotsLayout.getChildAt(page)).getCurrentTextColor());
        }
        // On the last page, start is shown and opens premium. lef there also opens premium and
        // finishes the splash.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start).getVisibility());
        splash.findViewById(R.id.start).performClick();
        assertEquals(PremiumActivity.class.getName(), nextScreen(splash));
        splash.findViewById(R.id.lef).performClick();
        assertEquals(PremiumActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void premiumCountsDownThenOpensHome() {
        // Continue starts disabled. At 3000 ms the count reads "0" but close is still invisible.
        // One second later both buttons are enabled and close is shown. Continue and close each
        // open MainActivity.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertFalse(premium.continueAdsButton.isEnabled());
        idleFor(3000);
        assertEquals("0", premium.countText.getText().toString());
        assertEquals(View.INVISIBLE, premium.closeButton.getVisibility());
        idleFor(1000);
        assertTrue(premium.continueAdsButton.isEnabled() && premium.buyPremiumButton.isEnabled());
        assertEquals(View.VISIBLE, premium.closeButton.getVisibility());
        premium.continueAdsButton.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(premium));
        premium.closeButton.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(premium));
    }

    @Test
    public void premiumCancelModeJustCloses() {
        // The "cancel" extra shows close at once. Close then finishes the screen without starting
        // another.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PremiumActivity.class).putExtra("cancel", true)).setup().get();
        assertEquals(View.VISIBLE, premium.closeButton.getVisibility());
        premium.closeButton.performClick();
        assertTrue(premium.isFinishing());
        assertNull(nextScreen(premium));
    }

    @Test
    public void buyStaysUnpaidUntilAPurchaseIsRecorded() throws Exception {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // The first 100 ms let billing setup run. A buy tap alone leaves IS_PURCHASED false and
        // ads on.
        idleFor(100);
        premium.buyPremiumButton.performClick();
        idleFor(100);
        assertFalse(prefs().getBoolean("IS_PURCHASED", false));
        assertFalse(AdConfig.adsDisabled);

        // Once the looper runs, a recorded purchase for the product makes the screen store
        // IS_PURCHASED and turn ads off. A second buy tap then only shows "Already purchased!".
        BillingClient.recordPurchaseForTest(PremiumActivity.packageName);
        idleFor(100);
        assertTrue(prefs().getBoolean("IS_PURCHASED", false));
        assertTrue(AdConfig.adsDisabled);
        premium.buyPremiumButton.performClick();
        assertEquals("Already purchased!", ShadowToast.getTextOfLatestToast());

        // A later launch reads the purchase back: ads stay off.
        AdConfig.adsDisabled = false;
        // adsDisabled was cleared just above, so its true value after initialization can only come
        // from the stored purchase.
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        AppTesting.idleUntil(() -> splash.initialized);
        assertTrue(AdConfig.adsDisabled);
    }
}
