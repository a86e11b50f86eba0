/*
 * Tests the two-sided voice conversation screen. Each side's microphone starts a speech recognizer
 * request; the test answers it, and the screen translates the text, stores it and shows a bubble.
 * say answers the recognizer and waits for the loading overlay to go. pick searches a side's
 * picker and taps the only match. row scrolls a list until a position is bound. stored reads back
 * the first saved conversation. setUp builds MainActivity first because that screen fills the
 * language list the pickers show.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTesting.text;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.MainActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdConfig;
import ads.AppSettings;
import app.conversation.ConversationDatabase;
import app.conversation.MessageRecord;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.useStandInServers();
        AdConfig.adsDisabled = true;
        // These picker states are static. Zeroing them gives the English-to-Italian pairing the
        // first test expects.
        AppSettings.fromPickerState = AppSettings.toPickerState = 0;
        // The home screen fills the language list the picker shows.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static ConversationActivity open(int conversationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class);
        // -1 means a new conversation, so no id extra is put.
        if (conversationId != -1) {
            intent.putExtra("conversation_id", conversationId);
        }
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    /** Taps a microphone, answers as the recognizer does and waits for the turn; returns the language asked for. */
    private static String say(ConversationActivity activity, int mic, String text) throws Exception {
        activity.findViewById(mic).performClick();
        // peek reads the recognizer request without removing it, so it can be answered. The get
        // call after the result then removes it, so the next say finds its own request.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The answer holds two results, and the bubbles show only the first.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(text, "other")));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(activity).getNextStartedActivityForResult();
        AppTesting.idleUntil(() -> activity.loading_container.getVisibility() == View.GONE);
        // Returns the language the recognizer was asked for, which shows which side's language was
        // active.
        return request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    private static View row(ConversationActivity activity, int list, int position) throws Exception {
        RecyclerView recycler = activity.findViewById(list);
        // Scrolling first makes off-screen positions get bound. The wait ends once a holder
        // exists.
        recycler.scrollToPosition(position);
        AppTesting.idleUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens a side's picker, searches the name and taps the one row left. */
    private static void pick(ConversationActivity activity, int side, String name) throws Exception {
        // The side's label opens the picker frame. The search text narrows the list to one row,
        // and tapping it sets the label and hides the frame.
        activity.findViewById(side).performClick();
        ((EditText) activity.findViewById(R.id.edt_search)).setText(name);
        RecyclerView list = activity.findViewById(R.id.recycler_conv);
        AppTesting.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        row(activity, R.id.recycler_conv, 0).performClick();
        AppTesting.idleUntil(() -> text(activity, side).equals(name));
        assertEquals(View.GONE, activity.findViewById(R.id.langs_frame_conv).getVisibility());
    }

    private static void assertBubble(ConversationActivity activity, int position, int type, String text, String translated, int flag) throws Exception {
        View view = row(activity, R.id.list_con, position);
        // View type 0 marks a from-side bubble and 1 a to-side bubble.
        assertEquals(type, ((RecyclerView) activity.findViewById(R.id.list_con)).getChildViewHolder(view).getItemViewType());
        assertEquals(text, text(view, R.id.text));
        assertEquals(translated, text(view, R.id.translated_text));
        // The flag is compared by the resource id its drawable was created from.
        assertEquals(flag, shadowOf(((ImageView) view.findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
    }

    private static List<MessageRecord> stored(int conversations) {
        ConversationDatabase database = new ConversationDatabase(RuntimeEnvironment.getApplication());
        assertEquals(conversations, database.getAllConversations().size());
        // With zero conversations, an empty list is returned without reading any messages.
        return conversations == 0 ? new ArrayList<>() : database.getMessages(database.getAllConversations().get(0).conversationId);
    }

    @Test
    public void twoTurnsOnEachSideAreTranslatedStoredAndShown() throws Exception {
        ConversationActivity activity = open(-1);
        assertEquals("English", text(activity, R.id.translate_from));
        assertEquals("Italian", text(activity, R.id.translate_to));

        // Turns alternate sides, and each side asks the recognizer in its own language: en for
        // from and it for to.
        assertEquals("en", say(activity, R.id.speek_from, "hello friend"));
        assertEquals("it", say(activity, R.id.speek_to, "grazie"));
        assertEquals("en", say(activity, R.id.speek_from, "good morning"));
        assertEquals("it", say(activity, R.id.speek_to, "ciao"));

        List<MessageRecord> messages = stored(1);
        assertEquals(4, messages.size());
        // Messages come back in turn order. The last is a to-side turn stored as "right" with its
        // translation into English. The first records the en-it pair.
        assertEquals("right", messages.get(3).type);
        assertEquals("hello", messages.get(3).translated);
        assertEquals("en-it", messages.get(0).translateFrom + "-" + messages.get(0).translateTo);
        RecyclerView list = activity.findViewById(R.id.list_con);
        assertEquals(4, list.getAdapter().getItemCount());
        // The list follows the newest turn, so index 3 is the last visible row.
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
        assertBubble(activity, 0, 0, "hello friend", "ciao amico", R.drawable.uk_flag);
        assertBubble(activity, 1, 1, "grazie", "thanks", R.drawable.it_flag);
        assertBubble(activity, 2, 0, "good morning", "buono mattina", R.drawable.uk_flag);
        assertBubble(activity, 3, 1, "ciao", "hello", R.drawable.it_flag);

        // Tapping a bubble speaks its translation in the language it was translated to
        row(activity, R.id.list_con, 0).performClick();
        assertEquals("ciao amico", shadowOf(activity.textToSpeech).getLastSpokenText());
        // The speech language switches per bubble. The from-side bubble speaks in it and the
        // to-side bubble in en.
        assertEquals("it", shadowOf(activity.textToSpeech).getCurrentLanguage().getLanguage());
        row(activity, R.id.list_con, 1).performClick();
        assertEquals("thanks", shadowOf(activity.textToSpeech).getLastSpokenText());
        assertEquals("en", shadowOf(activity.textToSpeech).getCurrentLanguage().getLanguage());
    }

    @Test
    public void reopeningRestoresMessagesLanguagesAndFlagsAndNewTurnsJoin() throws Exception {
        ConversationActivity first = open(-1);
        pick(first, R.id.translate_to, "French");
        say(first, R.id.speek_from, "hello");
        int id = new ConversationDatabase(RuntimeEnvironment.getApplication()).getAllConversations().get(0).conversationId;
        open(-1); // a new conversation in between resets the shared language state

        // Reopening by id restores the messages and the English-French pair from the stored
        // conversation, not the reset shared state.
        ConversationActivity reopened = open(id);
        assertBubble(reopened, 0, 0, "hello", "bonjour", R.drawable.uk_flag);
        assertEquals("English", text(reopened, R.id.translate_from));
        assertEquals("French", text(reopened, R.id.translate_to));
        assertEquals("fr", say(reopened, R.id.speek_to, "merci"));
        assertEquals("en", say(reopened, R.id.speek_from, "good night"));

        List<MessageRecord> messages = stored(1);
        assertEquals(3, messages.size());
        assertEquals("en-fr", messages.get(2).translateFrom + "-" + messages.get(2).translateTo);
        // Turns added after reopening carry ic_france and ic_united_kingdom, while the restored
        // bubble shows uk_flag.
        assertBubble(reopened, 1, 1, "merci", "thanks", R.drawable.ic_france);
        assertBubble(reopened, 2, 0, "good night", "bon nuit", R.drawable.ic_united_kingdom);
    }

    @Test
    public void swapExchangesLabelsAndLanguagesAlsoAfterPicks() throws Exception {
        ConversationActivity activity = open(-1);
        // Swapping the default pair gives Italian-English. Picking French on the from side and
        // swapping gives English-French. Picking Spanish on the to side and swapping gives
        // Spanish-English, and the recognizer languages follow as es and en.
        activity.findViewById(R.id.ex_langs).performClick();
        assertEquals("Italian", text(activity, R.id.translate_from));
        assertEquals("English", text(activity, R.id.translate_to));

        pick(activity, R.id.translate_from, "French");
        activity.findViewById(R.id.ex_langs).performClick();
        assertEquals("English", text(activity, R.id.translate_from));
        assertEquals("French", text(activity, R.id.translate_to));

        pick(activity, R.id.translate_to, "Spanish");
        activity.findViewById(R.id.ex_langs).performClick();
        assertEquals("Spanish", text(activity, R.id.translate_from));
        assertEquals("English", text(activity, R.id.translate_to));
        assertEquals("es", say(activity, R.id.speek_from, "hola amigo"));
        assertEquals("en", say(activity, R.id.speek_to, "thanks"));
        assertBubble(activity, 0, 0, "hola amigo", "hello friend", R.drawable.ic_spain);
        assertBubble(activity, 1, 1, "thanks", "gracias", R.drawable.uk_flag);
        // This screen stores the pair name with capitalised names and a hyphen.
        assertEquals("Spanish-English", stored(1).get(1).translationName);
    }

    @Test
    public void failedTranslationStoresNothingAndMissingRecognizerSaysSo() throws Exception {
        ConversationActivity activity = open(-1);
        // With German as the target, the translation fails. The screen shows the toast, stores no
        // conversation and shows no bubble.
        pick(activity, R.id.translate_to, "German");
        say(activity, R.id.speek_from, "hello");
        assertEquals("translation not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(stored(0).isEmpty());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.list_con)).getChildCount());

        // From here on, starting an activity that nothing resolves throws. With no recognizer
        // installed, the microphone tap then shows speech_not_supported.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.speek_from).performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }
}
