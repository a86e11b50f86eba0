/*
 * Handles the back button on the translation screen: it runs the activity's back handling, then
 * stops any speech still playing.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

public class BackClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public BackClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
        activity.textToSpeech.stop();
    }
}
