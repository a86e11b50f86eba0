/*
 * Starts the platform speech recogniser in the translator's source language with a prompt string;
 * if no activity can handle the request, a toast is shown in its place.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class SpeakFromClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public SpeakFromClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Speech input in the source language; the top result comes back under request code 100.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The free-form model is meant for dictated sentences rather than short commands.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The code is read at tap time, so a swap or a new pick of the source language takes
        // effect on the next tap.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, TranslationActivity.sourceLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speech_prompt));
        try {
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
