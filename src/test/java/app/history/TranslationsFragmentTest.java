/*
 * Tests the history screen's list of stored translations. Each test first writes rows, then open()
 * builds HistoryActivity and returns the list. Stars, the popup menu's share and delete items, and
 * taps on a row are checked against a fresh TranslationDatabase, the started intents and the row
 * views.
 */
package app.history;

import static app.history.HistoryTesting.*;
import static org.junit.Assert.*;
import static testing.AppTesting.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import app.conversation.*;
import com.example.translatorcamera.Modules.HistoryActivity;
import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;
import ads.AdConfig;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TranslationsFragmentTest {
    private HistoryActivity activity;

    @Before
    public void setUp() {
        AdConfig.adsDisabled = true;
    }

    /**
     * Must be called after the rows are stored, because the list is filled when the activity is
     * created.
     */
    private RecyclerView open() {
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        return activity.findViewById(R.id.list_trans);
    }

    @Test
    public void listsTranslationsStarsSharesAndOpensOne() {
        // Hello is stored as not a favourite and cat as a favourite.
        storeTranslation("hello", "hola", 0);
        storeTranslation("cat", "gato", 1);
        RecyclerView list = open();
        assertEquals(2, list.getChildCount());
        assertEquals("English - Spanish", text(list.getChildAt(0), R.id.from_to));
        assertEquals("hello", text(list.getChildAt(0), R.id.text_from));
        assertEquals("gato", text(list.getChildAt(1), R.id.text_to));

        // Starring hello while cat is already a favourite gives two favourites. The star's
        // drawable switches to ic_like.
        list.getChildAt(0).findViewById(R.id.favorite).performClick();
        idle();
        assertEquals(2, new TranslationDatabase(RuntimeEnvironment.getApplication()).getFavorites().size());
        ImageView star = list.getChildAt(0).findViewById(R.id.favorite);
        assertEquals(R.drawable.ic_like, shadowOf(star.getDrawable()).getCreatedFromResId());

        // Share from row 1's menu starts a chooser titled share_using. Its inner intent carries
        // share_subject and a body built from the row's text and translation, joined by a newline.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        chooseMenuItem(activity, R.id.share_menu);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.share_using), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Text: cat\nTranslated Text: gato", share.getStringExtra(Intent.EXTRA_TEXT));

        // A tap on the row body (lin) opens TranslationActivity with the original text in the
        // "bundle" extra. peek leaves the intent queued, so nextScreen can still check its class.
        list.getChildAt(1).findViewById(R.id.lin).performClick();
        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertEquals(TranslationActivity.class.getName(), nextScreen(activity));
        assertEquals("cat", next.getBundleExtra("bundle").getString("history_trans_text"));
    }

    @Test
    public void deleteRemovesTheRowOnlyOnConfirm() {
        storeTranslation("hello", "hola", 0);
        storeTranslation("cat", "gato", 0);
        RecyclerView list = open();
        // The same three-button round runs on row 1, cat. The dialog must show before the tap and
        // be gone after it. Only deld removes cat, leaving hello and one stored translation.
        for (int button : new int[]{R.id.cancle, R.id.canl, R.id.deld}) {
            list.getChildAt(1).findViewById(R.id.delete).performClick();
            chooseMenuItem(activity, R.id.delete_menu);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(1, list.getChildCount());
        assertEquals("hello", text(list.getChildAt(0), R.id.text_from));
        assertEquals(1, new TranslationDatabase(RuntimeEnvironment.getApplication()).getAllTranslations().size());
    }
}
