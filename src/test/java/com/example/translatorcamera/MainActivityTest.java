/*
 * Tests the home screen's tiles, its drawer, the share and exit dialogs, and its static language
 * list. setUp turns ads and interstitials off, clears the shared native ad view and the drawer
 * flag, then builds MainActivity. opens() clicks a view and waits until a start is recorded, since
 * ad code can delay the start through callbacks. It keeps that intent in started so a test can
 * inspect its extras.
 */
package com.example.translatorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.core.view.GravityCompat;

import com.example.translatorcamera.Modules.Camera_Translate_Activity;
import com.example.translatorcamera.Modules.ConversationActivity;
import com.example.translatorcamera.Modules.DictioneryActivity;
import com.example.translatorcamera.Modules.Favorite_Activity;
import com.example.translatorcamera.Modules.HistoryActivity;
import com.example.translatorcamera.Modules.Camerax;
import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;

import ads.AdConfig;
import ads.AdUtils;
import config.AppConfig;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity home;
    /**
     * The last intent opens() saw, kept for checks on its extras.
     */
    private Intent started;

    @Before
    public void setUp() {
        AdConfig.adsDisabled = true;
        AppConfig.interstitialEnabled = false;
        // A static field shared with other screens, cleared so an earlier home screen leaves
        // nothing behind.
        AdUtils.nativeAdView = null;
        MainActivity.isDrawerOpen = false;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and returns the class of the screen it starts, waiting for ad callbacks. */
    private String opens(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // The assignment inside the condition keeps the peeked intent in started. nextScreen then
        // returns that intent's class name.
        AppTesting.idleUntil(() -> (started = shadowOf(activity).peekNextStartedActivity()) != null);
        return AppTesting.nextScreen(activity);
    }

    @Test
    public void tilesOpenTheirScreensThroughUnfilledInterstitials() throws Exception {
        // Ads are on and every dashboard interstitial is enabled, but no ad is loaded. Each tile
        // must still reach its own screen.
        AdConfig.adsDisabled = false;
        AppConfig.dashboardTranslationInterstitial = AppConfig.dashboardConversationInterstitial = true;
        AppConfig.dashboardCameraInterstitial = AppConfig.dashboardArchiveInterstitial = true;
        AppConfig.dashboardFavoriteInterstitial = AppConfig.dashboardDictionaryInterstitial = true;
        assertEquals(TranslationActivity.class.getName(), opens(home, R.id.transition));
        assertEquals(ConversationActivity.class.getName(), opens(home, R.id.converstion));
        assertEquals(Camera_Translate_Activity.class.getName(), opens(home, R.id.camera));
        assertEquals(HistoryActivity.class.getName(), opens(home, R.id.archive));
        assertEquals(Favorite_Activity.class.getName(), opens(home, R.id.favorite));
        assertEquals(DictioneryActivity.class.getName(), opens(home, R.id.dictionary));
        assertEquals(RateUsActivity.class.getName(), opens(home, R.id.rate_us));
        // The tiles leave isDrawerOpen false. The premium tile opens PremiumActivity with the
        // "cancel" extra set.
        assertFalse(MainActivity.isDrawerOpen);
        assertEquals(PremiumActivity.class.getName(), opens(home, R.id.premium));
        assertTrue(started.getBooleanExtra("cancel", false));
    }

    /** Lets the drawer's slide run its course: the host draws no frames by itself. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the decor view onto an offscreen 320 by 480 bitmap moves the drawer's slide
        // forward; idle then runs what that posted.
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        AppTesting.idle();
    }

    @Test
    public void drawerOpensClosesAndEachEntryStartsItsScreen() throws Exception {
        home.findViewById(R.id.menu).performClick();
        settle();
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.findViewById(R.id.close_drawer_btn).performClick();
        settle();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Each drawer entry starts its screen. history_t also opens HistoryActivity and cam_scan
        // opens Camerax. Unlike the tiles, these entries leave isDrawerOpen true.
        assertEquals(TranslationActivity.class.getName(), opens(home, R.id.translator_drawer));
        assertEquals(ConversationActivity.class.getName(), opens(home, R.id.conversation_drawer));
        assertEquals(DictioneryActivity.class.getName(), opens(home, R.id.dictionary_drawer));
        assertEquals(HistoryActivity.class.getName(), opens(home, R.id.archive_drawer));
        assertEquals(Favorite_Activity.class.getName(), opens(home, R.id.favorite_drawer));
        assertEquals(HistoryActivity.class.getName(), opens(home, R.id.history_t));
        assertEquals(RateUsActivity.class.getName(), opens(home, R.id.rate_us_drawer));
        assertEquals(Camerax.class.getName(), opens(home, R.id.cam_scan));
        assertTrue(MainActivity.isDrawerOpen);

        // The privacy policy opens an https ACTION_VIEW intent. Feedback starts a chooser that
        // wraps a mailto intent.
        home.findViewById(R.id.privacy_policy_drawer).performClick();
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
        home.findViewById(R.id.feed_back_drawer).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
    }

    /** Clicks the option in a freshly opened share dialog; returns the intent it started. */
    private Intent share(int option) {
        // Each call opens a fresh share dialog from the drawer entry. The option must close it.
        // The result is null when the option started nothing.
        home.findViewById(R.id.share_app_drawer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void shareAndExitDialogsDoWhatTheirButtonsSay() throws Exception {
        // The other option gives a chooser whose send text ends with the package name. insta and
        // email wrap a send intent and a mailto intent. twiter starts a view intent directly,
        // checked by host. whats starts nothing and shows the install toast. fb and the cancel
        // button start nothing.
        Intent chooser = share(R.id.other);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getPackageName()));
        assertEquals(Intent.ACTION_SEND, ((Intent) share(R.id.insta).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("mailto", ((Intent) share(R.id.email).getParcelableExtra(Intent.EXTRA_INTENT)).getScheme());
        assertEquals("twitter.com", share(R.id.twiter).getData().getHost());
        assertNull(share(R.id.whats));
        assertEquals("Please install whatsapp first.", ShadowToast.getTextOfLatestToast());
        assertNull(share(R.id.fb));
        assertNull(share(R.id.sh_cancle));

        // With ads and interstitials on, back shows the exit dialog. close_drawer_btn and rate_us
        // each dismiss it without finishing home. Only exits followed by exit finishes home.
        AdConfig.adsDisabled = false;
        AppConfig.interstitialEnabled = true;
        for (int button : new int[]{R.id.close_drawer_btn, R.id.rate_us}) {
            home.onBackPressed();
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(exit.isShowing());
            exit.findViewById(button).performClick();
            assertFalse(exit.isShowing());
        }
        assertFalse(home.isFinishing());
        home.findViewById(R.id.exits).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());

        // A new ExitActivity is built for each button, because every one of the three finishes the
        // screen.
        for (int button : new int[]{R.id.close_drawer_btn, R.id.rate_us, R.id.exit}) {
            ExitActivity exitScreen = Robolectric.buildActivity(ExitActivity.class).setup().get();
            exitScreen.findViewById(button).performClick();
            assertTrue(exitScreen.isFinishing());
        }
    }

    @Test
    public void languageListHoldsTheLanguagesOnceHoweverOftenHomeIsCreated() {
        // languages is static, so building a second home screen must not add to it. 58 entries
        // with 58 distinct names shows nothing was added twice.
        Robolectric.buildActivity(MainActivity.class).setup();
        HashSet<String> names = new HashSet<>();
        for (ads.LanguageItem item : MainActivity.languages) {
            names.add(item.name);
        }
        assertEquals(58, MainActivity.languages.size());
        assertEquals(58, names.size());
    }
}
