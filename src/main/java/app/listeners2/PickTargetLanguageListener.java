/*
 * Opens the shared language overlay to choose the target language, leaving the filtered language
 * collections untouched.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class PickTargetLanguageListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public PickTargetLanguageListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // Sets pickingTarget, not pickingSource, and clears the search field.
        AppSettings.pickingTarget = 1;
        // Zeroing pickingSource means a source pick opened earlier no longer applies.
        AppSettings.pickingSource = 0;
        activity.searchEdit.getText().clear();
    }
}
