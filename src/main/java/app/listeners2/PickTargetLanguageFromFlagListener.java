/*
 * Opens the shared language overlay in target-picking mode from the flag view, with the search
 * field emptied.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class PickTargetLanguageFromFlagListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public PickTargetLanguageFromFlagListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // Sets pickingTarget like PickTargetLanguageListener, so both open the overlay in that
        // mode.
        AppSettings.pickingTarget = 1;
        AppSettings.pickingSource = 0;
        // Unlike PickSourceLanguageAndClearFilterListener, this leaves the filtered language
        // collections as they were.
        activity.searchEdit.getText().clear();
    }
}
