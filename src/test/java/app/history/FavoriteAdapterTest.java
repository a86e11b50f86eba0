/*
 * Exercises the favourites screen against the same translation store the screen reads. setUp
 * writes three translations and builds Favorite_Activity. The tests then tap row buttons and pick
 * popup menu items through HistoryTesting.chooseMenuItem. They check the on-screen rows, the
 * clipboard and the store's counts afterwards. A row's delete button only opens a popup menu, so
 * the menu choice and any dialog button are separate steps.
 */
package app.history;

import static app.history.HistoryTesting.*;
import static org.junit.Assert.*;
import static testing.AppTesting.*;
import android.app.*;
import android.content.*;
import androidx.recyclerview.widget.*;
import app.conversation.*;
import com.example.translatorcamera.Modules.Favorite_Activity;
import com.voice.translator.alllanguages.translator.voice.free.R;
import ads.AdConfig;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FavoriteAdapterTest {
    /**
     * Reads the database the activity fills its list from, so counts here show what the screen's
     * taps wrote.
     */
    private final TranslationDatabase store = new TranslationDatabase(RuntimeEnvironment.getApplication());
    private Favorite_Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Set before the activity is built, so the screen reads it during creation.
        AdConfig.adsDisabled = true;
        // Going by the expectations below, the third argument marks a favourite. With 1, 0, 1 only
        // hello and dog belong on this screen.
        storeTranslation("hello", "hola", 1);
        storeTranslation("cat", "gato", 0);
        storeTranslation("dog", "perro", 1);
        activity = Robolectric.buildActivity(Favorite_Activity.class).setup().get();
        // Lets the work posted during creation run, so the rows exist before they are read.
        idle();
        list = activity.findViewById(R.id.list_fav);
    }

    @Test
    public void listsFavouritesCopiesAndUnfavourites() {
        // Two rows in stored order: hello at 0 and dog at 1. The cat translation is absent because
        // it was stored with 0.
        assertEquals(2, list.getChildCount());
        assertEquals("hello", text(list.getChildAt(0), R.id.text_from));
        assertEquals("perro", text(list.getChildAt(1), R.id.text_to));

        // The row's delete button opens a popup menu. Its copy item puts that row's translated
        // text, perro, on the clipboard.
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        chooseMenuItem(activity, R.id.copy_menu);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("perro", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Un-starring hello drops it from the list but keeps the translation stored. The result is
        // one favourite out of still three translations.
        list.getChildAt(0).findViewById(R.id.favorite).performClick();
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals("dog", text(list.getChildAt(0), R.id.text_from));
        assertEquals(1, store.getFavorites().size());
        assertEquals(3, store.getAllTranslations().size());
    }

    @Test
    public void deleteRemovesTheFavouriteOnlyOnConfirm() {
        // Three rounds on row 0, and each button must close the dialog. Both cancel buttons keep
        // the row; only deld deletes it. After the last round dog is the only row, and the store
        // falls from three translations to two, so confirm removes the translation itself.
        for (int button : new int[]{R.id.cancle, R.id.canl, R.id.deld}) {
            list.getChildAt(0).findViewById(R.id.delete).performClick();
            chooseMenuItem(activity, R.id.delete_menu);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(button).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(1, list.getChildCount());
        assertEquals("dog", text(list.getChildAt(0), R.id.text_from));
        assertEquals(2, store.getAllTranslations().size());
    }
}
