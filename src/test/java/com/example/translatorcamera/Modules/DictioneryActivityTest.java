package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        AdConfig.adsDisabled = false;
        AppConfig.showBackInterstitial = false;
        AppTesting.useStandInServers();
        activity = Robolectric.buildActivity(DictioneryActivity.class).setup().get();
    }

    private void search(String word) {
        activity.searchInput.setText(word);
        activity.findViewById(R.id.search).performClick();
    }

    private String text(int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void looksUpAWordThroughTheService() throws Exception {
        search("Water");
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        AppTesting.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("water", text(R.id.word));
        assertEquals("noun", text(R.id.part));
        assertEquals("/ˈwɔːtə/", text(R.id.meaning));
        assertEquals("/ˈwɑtɚ/", text(R.id.meaning_t));
        assertEquals("1: The clear liquid that falls as rain and fills rivers, lakes and seas.", text(R.id.def));
        assertEquals("2: A body of this liquid, such as a lake or the sea.", text(R.id.def_t));
    }

    @Test
    public void emptyFieldAsksForAWordAndSendsNothing() {
        search("");
        assertEquals("please enter word and try again!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals("", text(R.id.word));
    }

    @Test
    public void unknownWordEndsInWordNotFound() throws Exception {
        search("qwertyuiop");
        AppTesting.idleUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals("Word not found", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.def));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void premiumOpensCancelModeAndBackReturnsHome() {
        activity.premiumButton.performClick();
        android.content.Intent premium = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.example.translatorcamera.PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertTrue(premium.getBooleanExtra("cancel", false));
        activity.backButton.performClick();
        assertEquals(com.example.translatorcamera.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
