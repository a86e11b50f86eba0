/*
 * Checks the branches of the rating screen. The rate button with no rating shows a toast and
 * starts nothing, and a rating of 2 only thanks the user. A rating of 5 opens this package's store
 * page at once, and the rate button then opens the same page again. The exit and close buttons
 * each finish a freshly built screen.
 */
package com.example.translatorcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import com.voice.translator.alllanguages.translator.voice.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateUsActivityTest {

    @Test
    public void ratingLeadsToTheStoreOrThanksAndBackButtonsLeave() {
        RateUsActivity screen = Robolectric.buildActivity(RateUsActivity.class).setup().get();
        RatingBar bar = screen.findViewById(R.id.rating_bar);

        screen.findViewById(R.id.rate_us).performClick();
        assertEquals("Please select a rating!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity consumes what it returns, so null here means nothing was started
        // by this click.
        assertNull(shadowOf(screen).getNextStartedActivity());

        bar.setRating(2);
        // Setting the bar in code fires its change listener, which stores the value in the
        // screen's rating field.
        assertEquals(2f, screen.rating, 0f);
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        bar.setRating(5);
        // A rating of 5 starts the store intent at once, before rate_us is pressed.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("?id=" + screen.getPackageName()));
        screen.findViewById(R.id.rate_us).performClick();
        // With a rating already chosen, rate_us opens the same page again and does not finish the
        // screen.
        assertEquals(store.getDataString(), shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(screen.isFinishing());

        for (int button : new int[]{R.id.exit, R.id.close_drawer_btn}) {
            // Each button gets its own new screen, so the first finish cannot hide whether the
            // second button works.
            RateUsActivity again = Robolectric.buildActivity(RateUsActivity.class).setup().get();
            again.findViewById(button).performClick();
            assertTrue(again.isFinishing());
        }
    }
}
