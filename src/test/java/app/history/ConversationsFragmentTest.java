package app.history;

import static app.history.HistoryTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.database.sqlite.*;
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
        AdConfig.adsDisabled = true;
        hello = storeConversation("hello");
        morning = storeConversation("good morning");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class).putExtra("fragmentPos", 1);
        activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        idle();
        list = activity.findViewById(R.id.lists);
    }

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

    private Dialog menuDelete() {
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        chooseMenuItem(activity, R.id.delete_menu);
        return ShadowDialog.getLatestDialog();
    }

    private Dialog rename(String name) {
        list.getChildAt(0).findViewById(R.id.edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_conversation_name)).setText(name);
        return dialog;
    }

    @Test
    public void listsConversationsAndOpensOne() {
        assertEquals(2, list.getChildCount());
        assertEquals("good morning", text(list.getChildAt(1), R.id.name));
        assertEquals("English - French", text(list.getChildAt(1), R.id.languages));
        assertEquals("2026-01-02 10:00:00", text(list.getChildAt(1), R.id.created_at));

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(morning, next.getIntExtra("conversation_id", -1));
    }

    @Test
    public void deleteRemovesConversationAndMessagesOnlyOnConfirm() {
        menuDelete().findViewById(R.id.cancle).performClick();
        menuDelete().findViewById(R.id.canl).performClick();
        assertEquals(2, store.getAllConversations().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        menuDelete().findViewById(R.id.deld).performClick();
        idle();
        assertEquals(1, list.getChildCount());
        assertEquals(1, store.getAllConversations().size());
        assertEquals(0, store.getMessages((int) hello).size());
        assertEquals(1, store.getMessages((int) morning).size());
    }

    @Test
    public void renameSavesANameRefusesAnEmptyOneAndCancelKeeps() {
        Dialog dialog = rename("");
        dialog.findViewById(R.id.save).performClick();
        assertEquals("please enter name!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        dialog = rename("trip");
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("hello", store.getAllConversations().get(0).name);

        rename("trip").findViewById(R.id.save).performClick();
        idle();
        assertEquals("trip", store.getAllConversations().get(0).name);
        assertEquals("trip", text(list.getChildAt(0), R.id.name));
    }
}
