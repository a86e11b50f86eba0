/*
 * Parses a dictionary lookup response, a JSON array whose first object holds a word, phonetics and
 * meanings, and fills DictioneryActivity's text views. Values are first gathered into locals, with
 * fallbacks taken from later array entries, and only then written to the views. Any parsing
 * failure is logged and the views keep their text, though the progress bar is already hidden.
 */
package app.listeners2;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.example.translatorcamera.Modules.DictioneryActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public class DictionaryResponseListener implements Response.Listener {
    public final DictioneryActivity activity;

    public DictionaryResponseListener(DictioneryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The body arrives as a plain Object through the raw Listener, so it is cast to String
        // before parsing.
        String jsonString = (String) response;
        // Hiding the progress bar before the try keeps it from staying on screen when parsing
        // fails.
        activity.progressBar.setVisibility(View.GONE);
        try {
            // Parse the JSON string into a JSONArray and get the first JSONObject
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            // Extract data from the JSONObject
            String word = jsonObject.getString("word");

            JSONArray phonetics = jsonObject.getJSONArray("phonetics");
            JSONArray meanings = jsonObject.getJSONArray("meanings");


            // Every value starts as null so later steps can tell which ones were found.
            String audioUrl1 = null;
            String phonetics1 = null;
            String phonetics2 = null;
            String definition1 = null;
            String definition2 = null;
            String partOfSpeech1 = null;
            String partOfSpeech2 = null;

            // Extract the first phonetics entry if available
            if (phonetics.getJSONObject(0).has("audio")) {
                audioUrl1 = phonetics.getJSONObject(0).getString("audio");
            }
            if (phonetics.getJSONObject(0).has("text")) {
                phonetics1 = phonetics.getJSONObject(0).getString("text");
            }

            // Fall back to the second phonetics entry for missing text or audio
            if (phonetics.length() >= 2) {
                if (phonetics1 == null) {
                    phonetics1 = phonetics.getJSONObject(1).getString("text");
                }
                // An empty audio string counts as missing too; for example, entries
                // [{"text":"a","audio":""},{"text":"b","audio":"u"}] keep phonetics1 "a" and take
                // audioUrl1 "u".
                if (audioUrl1 == null || audioUrl1.equals("")) {
                    audioUrl1 = phonetics.getJSONObject(1).getString("audio");
                }
            }

            // Extract the third phonetics entry if available
            if (phonetics.length() >= 3) {
                // Unlike the first entry, later entries are read with getString without a has()
                // check, so a missing key throws and sends control to the catch.
                phonetics2 = phonetics.getJSONObject(2).getString("text");
            }


            // Extract the first meaning
            partOfSpeech1 = meanings.getJSONObject(0).getString("partOfSpeech");
            definition1 = meanings.getJSONObject(0).getJSONArray("definitions").getJSONObject(0).getString("definition");

            // Extract the second definition if available
            if (meanings.getJSONObject(0).getJSONArray("definitions").length() >= 2) {
                definition2 = meanings.getJSONObject(0).getJSONArray("definitions").getJSONObject(1).getString("definition");

            }

            // Extract the second meaning if available
            if (meanings.length() >= 2) {
                partOfSpeech2 = meanings.getJSONObject(1).getString("partOfSpeech");
                // The second meaning's first definition is used only when the first meaning had
                // just one definition.
                if (definition2 == null) {
                    definition2 = meanings.getJSONObject(1).getJSONArray("definitions").getJSONObject(0).getString("definition");
                }
            }

            Log.d("VolleyResponseDATA", word);
            Log.d("VolleyResponseDATA", String.valueOf(audioUrl1));
            Log.d("VolleyResponseDATA", String.valueOf(phonetics1));

            activity.wordText.setText(word);
            if (partOfSpeech1 != null) {
                activity.partText.setText(partOfSpeech1);
            } else {
                activity.partText.setText(partOfSpeech2);
            }
            if (partOfSpeech1 != null && partOfSpeech2 != null) {
                activity.partText.setText(partOfSpeech1);
            }
            // Each view is set only for a non-null value, so a missing phonetic or definition
            // leaves that view's earlier text in place.
            if (phonetics1 != null) {
                activity.meaningText.setText(phonetics1);
            }
            if (phonetics2 != null) {
                activity.meaningTitleText.setText(phonetics2);
            }
            if (definition1 != null) {
                activity.defText.setText("1: " + definition1);
            }
            if (definition2 != null) {
                activity.defTitleText.setText("2: " + definition2);
            }

        } catch (Exception e) {
            // Missing keys, short arrays and malformed JSON all end here; since no view is written
            // until parsing finishes, a failure changes nothing on screen.
            e.printStackTrace();
            Log.d("VolleyResponseDATA", "Exception\t" + e.getMessage());
        }
    }
}
