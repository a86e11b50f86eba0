/*
 * Opens the history screen on tab 1 through the fragmentPos extra, then switches to tab 0. It
 * checks that the title, the tab indicator's left margin and the translation list follow the
 * switch. One translation is stored before the switch, so the reloaded list must show exactly one
 * row. The back button is expected to start MainActivity and finish the screen.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTesting.*;
import android.content.*;
import android.os.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.example.translatorcamera.MainActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;
import ads.AdConfig;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private static int indicatorMargin(HistoryActivity activity) {
        // Going by the assertions, the indicator sits at margin 0 for tab 0 and at indicatorWidth
        // for tab 1.
        return ((FrameLayout.LayoutParams) activity.indicatorView.getLayoutParams()).leftMargin;
    }

    @Test
    public void startsOnTheAskedTabAndReloadsOnSwitch() {
        AdConfig.adsDisabled = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("fragmentPos", 1);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        idle();
        assertEquals(activity.getString(R.string.history), activity.titleText.getText().toString());
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        assertEquals(activity.indicatorWidth, indicatorMargin(activity));
        // Rules out a width of 0, where both tabs would give margin 0 and the tab-1 check would
        // pass trivially.
        assertTrue(activity.indicatorWidth > 0);

        storeTranslation("hello", "hola", 0);
        activity.tabLayout.getTabAt(0).select();
        // Advances the paused main looper by a second so the page change's scroll has run its time
        // out before the margin is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.viewPager.computeScroll(); // the frame that ends the slide
        idle();
        assertEquals(0, indicatorMargin(activity));
        RecyclerView translations = activity.findViewById(R.id.list_trans);
        // getChildCount counts laid-out rows, so a count of 1 shows the list was reloaded after
        // storeTranslation and holds that single row.
        assertEquals(1, translations.getChildCount());

        activity.backButton.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
