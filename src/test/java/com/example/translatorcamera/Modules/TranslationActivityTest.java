/*
 * Exercises the text translation screen: typed and spoken input, both language pickers with the
 * swap button, the favourite star, and the not-found path. setUp builds MainActivity first to fill
 * the static language list that the pickers search. It then resets both static picking indexes to
 * 0, so every test starts from the same pair, shown in the first test as en to es. translate waits
 * on the loading overlay, and pick opens a list, filters it and taps the first row. row reads the
 * stored record back by the screen's current rowId.
 */
package com.example.translatorcamera.Modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppTesting.idle;
import static testing.AppTesting.text;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.MainActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.AdConfig;
import ads.AppSettings;
import testing.AppTesting;

@RunWith(RobolectricTestRunner.class)
public class TranslationActivityTest {
    private TranslationActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTesting.useStandInServers();
        AdConfig.adsDisabled = false;
        // The chained assignment sets both indexes to 0; as static fields they would otherwise
        // carry a pick from one test into the next.
        AppSettings.pickingSource = AppSettings.pickingTarget = 0;
        Robolectric.buildActivity(MainActivity.class).setup(); // fills MainActivity.languages
        activity = Robolectric.buildActivity(TranslationActivity.class).setup().get();
    }

    private void translate(String input) throws Exception {
        activity.inputText.setText(input);
        activity.findViewById(R.id.translate).performClick();
        // The overlay is already visible when the click returns, before any response is handled.
        assertEquals(View.VISIBLE, activity.loadingContainer.getVisibility());
        AppTesting.idleUntil(() -> activity.loadingContainer.getVisibility() == View.GONE);
    }

    /** Opens a side's language list, searches it by name and taps the first row. */
    private void pick(int opener, String search) {
        activity.findViewById(opener).performClick();
        // langsFrame is read through the class, so it is a static view shared by the activity.
        assertEquals(View.VISIBLE, TranslationActivity.langsFrame.getVisibility());
        ((EditText) activity.findViewById(R.id.edt_search)).setText(search);
        // Runs the queued work so the typed filter has been applied to the list before rows are
        // read.
        idle();
        RecyclerView list = activity.findViewById(R.id.recycler_trans);
        // The list gets an explicit 480 by 800 measure and layout so its rows are bound; without a
        // layout pass, findViewHolderForAdapterPosition(0) returns no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Position 0 is the first match after filtering; for example, "fren" leaves French on top.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(View.GONE, TranslationActivity.langsFrame.getVisibility());
    }

    private static int flag(int id, Activity activity) {
        // getCreatedFromResId returns the drawable resource the ImageView was set from, so flags
        // and stars are compared by resource id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Cursor row() {
        // Columns come back in this order: index 0 text, 1 translated, 2 translation_name, 3
        // favorite.
        Cursor cursor = activity.database.getReadableDatabase().rawQuery(
                "SELECT text, translated, translation_name, favorite FROM translation WHERE t_id=?",
                new String[]{String.valueOf(activity.rowId)});
        // Fails the test when no row has the current rowId, instead of reading from an empty
        // cursor.
        assertTrue(cursor.moveToFirst());
        return cursor;
    }

    @Test
    public void translatesTypedTextShowsAndStoresIt() throws Exception {
        translate("Hello my friend");
        assertEquals("Hola my amigo", text(activity, R.id.text_translate_to));
        assertEquals("Hello my friend", text(activity, R.id.text_translate_from));
        // The screen shows the pair as codes, "en-es", while the stored translation_name is
        // "english-spanish".
        assertEquals("en-es", text(activity, R.id.from_to_txt));
        Cursor row = row();
        assertEquals(Arrays.asList("Hello my friend", "Hola my amigo", "english-spanish"),
                Arrays.asList(row.getString(0), row.getString(1), row.getString(2)));
    }

    @Test
    public void picksAndSwapsKeepNamesCodesAndFlagsTogether() throws Exception {
        pick(R.id.lang_to, "fren");
        assertEquals("French", text(activity, R.id.lang_to));
        // The name and the flag on the target side change together.
        assertEquals(R.drawable.ic_france, flag(R.id.flag_to, activity));
        activity.findViewById(R.id.switcher).performClick();
        assertEquals("French", text(activity, R.id.lang_from));
        // After the swap, the flag_to view shows the UK flag, so the sides, not just the names,
        // were exchanged.
        assertEquals(R.drawable.ic_united_kingdom, flag(R.id.flag_to, activity));
        // A pick while swapped replaces the side shown, the other side stays as shown.
        pick(R.id.flag_from, "ITAL");
        assertEquals(Arrays.asList("Italian", "English"), Arrays.asList(text(activity, R.id.lang_from),
                text(activity, R.id.lang_to)));
        translate("ciao amico");
        assertEquals("hello friend", text(activity, R.id.text_translate_to));
        // In this case the stored name uses capitalised display names, "Italian-English".
        assertEquals("Italian-English", row().getString(2));
        activity.findViewById(R.id.switcher).performClick();
        assertEquals(Arrays.asList("English", "Italian"), Arrays.asList(text(activity, R.id.lang_from),
                text(activity, R.id.lang_to)));
        assertEquals(R.drawable.ic_united_kingdom, flag(R.id.flag_from, activity));
        assertEquals(R.drawable.ic_italy, flag(R.id.flag_to, activity));
        translate("good morning");
        assertEquals("buono mattina", text(activity, R.id.text_translate_to));
        // Back closes an open list first, then leaves the screen.
        activity.findViewById(R.id.lang_to).performClick();
        // The first back press only closes the open language list.
        activity.onBackPressed();
        assertEquals(View.GONE, TranslationActivity.langsFrame.getVisibility());
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void starTogglesTheStoredRowsFavourite() throws Exception {
        translate("cat");
        ImageView star = activity.findViewById(R.id.favorit_to);
        star.performClick();
        // First click stores favorite 1 and shows the brown star; the second click stores 0 and
        // shows the grey star.
        assertEquals(1, row().getInt(3));
        assertEquals(R.drawable.ic_star_brown, flag(R.id.favorit_to, activity));
        star.performClick();
        assertEquals(0, row().getInt(3));
        assertEquals(R.drawable.ic_star_grey, flag(R.id.favorit_to, activity));
        // This third click marks "cat" again, but the next translation gets its own row, stored
        // with 0 and shown with the grey star.
        star.performClick();
        translate("dog");
        assertEquals(0, row().getInt(3));
        assertEquals(R.drawable.ic_star_grey, flag(R.id.favorit_to, activity));
        // The row deleted from history while the screen holds its id: nothing to toggle.
        activity.database.deleteTranslation(activity.rowId);
        // A click after the row is deleted leaves the star grey and does not throw.
        star.performClick();
        assertEquals(R.drawable.ic_star_grey, flag(R.id.favorit_to, activity));
    }

    @Test
    public void untranslatablePairShowsToastAndHidesLoading() throws Exception {
        pick(R.id.lang_to, "German");
        translate("hello");
        assertEquals("translation not found!", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.text_translate_to));
        // When nothing is stored, rowId stays -1.
        assertEquals(-1, activity.rowId);
    }

    @Test
    public void spokenTopResultFillsTheInputAndIsTranslated() throws Exception {
        activity.findViewById(R.id.speek_from).performClick();
        // The speak button starts speech recognition for a result instead of typing anything into
        // the input.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // Two candidates are returned, and only the first one is expected to reach the input.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("thanks friend", "tanks friend"))));
        assertEquals("thanks friend", activity.inputText.getText().toString());
        // Translation starts on its own after the result arrives; no translate click is made.
        AppTesting.idleUntil(() -> activity.loadingContainer.getVisibility() == View.GONE);
        assertEquals("gracias amigo", text(activity, R.id.text_translate_to));
    }
}
