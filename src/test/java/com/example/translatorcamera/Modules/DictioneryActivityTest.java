/*
 * Drives the dictionary screen through its search field and button, checking lookups against the
 * servers set up by AppTesting.useStandInServers. Each test gets a fresh activity from setUp,
 * built only after the static ad and back-interstitial flags are set. The search helper types a
 * word and clicks the search view. The tests then either wait for the progress bar to return to
 * GONE or check that it never appeared. The last test follows the premium and back buttons to the
 * screens they start.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTesting.*;

import android.view.View;

import com.voice.translator.alllanguages.translator.voice.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.AdConfig;
import config.AppConfig;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class DictioneryActivityTest {
    private DictioneryActivity activity;

    @Before
    public void setUp() throws Exception {
        // Static fields keep whatever an earlier test left in them, so they are set before
        // buildActivity and the screen sees these values from its first lifecycle call.
        AdConfig.adsDisabled = false;
        AppConfig.showBackInterstitial = false;
        AppTesting.useStandInServers();
        activity = Robolectric.buildActivity(DictioneryActivity.class).setup().get();
    }

    private void search(String word) {
        // Clicking the real search view runs the listener's own input checks, such as the
        // empty-word toast, instead of bypassing them.
        activity.searchInput.setText(word);
        activity.findViewById(R.id.search).performClick();
    }

    @Test
    public void looksUpAWordThroughTheService() throws Exception {
        search("Water");
        // Checked straight after the click, before the looper runs, so the spinner is already
        // shown while the lookup is still pending.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progres).getVisibility());
        // A hidden progress bar marks the end of both the found and the not-found paths, so every
        // lookup test waits on it.
        AppTesting.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("water", text(activity, R.id.word));
        assertEquals("noun", text(activity, R.id.part));
        // From these checks, meaning and meaning_t hold the two phonetic spellings, and def and
        // def_t hold the first two numbered definitions.
        assertEquals("/ˈwɔːtə/", text(activity, R.id.meaning));
        assertEquals("/ˈwɑtɚ/", text(activity, R.id.meaning_t));
        assertEquals("1: The clear liquid that falls as rain and fills rivers, lakes and seas.", text(activity, R.id.def));
        assertEquals("2: A body of this liquid, such as a lake or the sea.", text(activity, R.id.def_t));
    }

    @Test
    public void emptyFieldAsksForAWordAndSendsNothing() {
        search("");
        assertEquals("please enter word and try again!", ShadowToast.getTextOfLatestToast());
        // An empty word never starts a lookup: the spinner stays GONE and the word view keeps its
        // empty text.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("", text(activity, R.id.word));
    }

    @Test
    public void unknownWordEndsInWordNotFound() throws Exception {
        search("qwertyuiop");
        AppTesting.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("Word not found", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.def));
    }

    @Test
    public void premiumOpensCancelModeAndBackReturnsHome() {
        activity.premiumButton.performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the following check still
        // sees the same start.
        assertTrue(shadowOf(activity).peekNextStartedActivity().getBooleanExtra("cancel", false));
        assertEquals(com.example.translatorcamera.PremiumActivity.class.getName(), nextScreen(activity));
        activity.backButton.performClick();
        assertEquals(com.example.translatorcamera.MainActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
