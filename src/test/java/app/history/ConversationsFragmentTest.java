/*
 * Drives the conversation list of HistoryActivity under Robolectric against a real
 * ConversationDatabase. setUp inserts two conversations, each with one message, turns ads off and
 * opens the activity on fragment position 1. The helpers find rows by name, open a row's delete
 * menu or rename dialog, and read names back from the store, so each test can compare what the
 * list shows with what is stored.
 */
package app.history;

import static app.history.HistoryTesting.*;
import static org.junit.Assert.*;
import static testing.AppTesting.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.database.sqlite.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import app.conversation.*;
import com.example.translatorcamera.Modules.ConversationActivity;
import com.example.translatorcamera.Modules.HistoryActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;
import ads.AdConfig;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ConversationsFragmentTest {
    private final ConversationDatabase store = new ConversationDatabase(RuntimeEnvironment.getApplication());
    private HistoryActivity activity;
    private RecyclerView list;
    private long hello, morning;

    @Before
    public void setUp() {
        // Set before the activity starts, so ad code gated on this flag is skipped while the
        // screen is built.
        AdConfig.adsDisabled = true;
        hello = storeConversation("hello");
        morning = storeConversation("good morning");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("fragmentPos", 1);
        activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        idle();
        list = activity.findViewById(R.id.lists);
    }

    /**
     * Writes straight to the tables rather than through the store's methods, links the message to
     * its conversation through cm_id, and returns the new conversation id.
     */
    private long storeConversation(String name) {
        SQLiteDatabase db = store.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("conversation_name", name);
        values.put("conversation_languages", "English - French");
        values.put("created_at", "2026-01-02 10:00:00");
        long id = db.insert("conversation", null, values);
        values = new ContentValues();
        values.put("text", name);
        values.put("cm_id", id);
        db.insert("messages", null, values);
        return id;
    }

    /**
     * Closes, after each test, the helper opened by the field initializer.
     */
    @After
    public void closeStore() {
        store.close();
    }

    /** The list row showing this conversation name (the store keeps no order). */
    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.name).equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Returns null when no stored conversation has the id.
     */
    private String storedName(long id) {
        for (ConversationRecord record : store.getAllConversations()) {
            if (record.conversationId == id) {
                return record.name;
            }
        }
        return null;
    }

    private Dialog menuDelete() {
        row("hello").findViewById(R.id.delete).performClick();
        chooseMenuItem(activity, R.id.delete_menu);
        return ShadowDialog.getLatestDialog();
    }

    private Dialog rename(String name) {
        // Looks up the current stored name first, so the helper still finds the row after an
        // earlier rename in the same test.
        row(storedName(hello)).findViewById(R.id.edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_conversation_name)).setText(name);
        return dialog;
    }

    @Test
    public void listsConversationsAndOpensOne() {
        assertEquals(2, list.getChildCount());
        View row = row("good morning");
        assertEquals("English - French", text(row, R.id.languages));
        assertEquals("2026-01-02 10:00:00", text(row, R.id.created_at));

        row.performClick();
        Intent next = shadowOf(activity).peekNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), nextScreen(activity));
        // The id must arrive as an int extra; if it is missing, -1 makes the check fail.
        assertEquals(morning, next.getIntExtra("conversation_id", -1));
    }

    @Test
    public void deleteRemovesConversationAndMessagesOnlyOnConfirm() {
        // Both dismiss buttons of the confirmation dialog are tried in turn, and neither may
        // delete anything.
        for (int button : new int[]{R.id.cancle, R.id.canl}) {
            Dialog dialog = menuDelete();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(2, store.getAllConversations().size());

        menuDelete().findViewById(R.id.deld).performClick();
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals(1, store.getAllConversations().size());
        // Deleting a conversation must also remove its messages, while the other conversation
        // keeps its one message.
        assertEquals(0, store.getMessages((int) hello).size());
        assertEquals(1, store.getMessages((int) morning).size());
    }

    @Test
    public void renameSavesANameRefusesAnEmptyOneAndCancelKeeps() {
        // An empty name must be refused with a toast while the dialog stays open for another try.
        Dialog dialog = rename("");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("please enter name!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        dialog = rename("trip");
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("hello", storedName(hello));

        // Saving renames only hello; the morning row keeps its name.
        rename("trip").findViewById(R.id.save).performClick();
        idle();
        assertEquals("trip", storedName(hello));
        assertEquals("good morning", storedName(morning));
        row("trip"); // the list shows the new name
    }
}
