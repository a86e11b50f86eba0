/*
 * Opens the language overlay to choose the source language with an empty search, and also empties
 * the filtered language set and list.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class PickSourceLanguageAndClearFilterListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public PickSourceLanguageAndClearFilterListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // Same as PickSourceLanguageListener, plus clearing the filtered language lists.
        AppSettings.pickingSource = 1;
        // After any pick listener runs, exactly one of the two flags is 1.
        AppSettings.pickingTarget = 0;
        activity.searchEdit.getText().clear();
        // Both lists are cleared only when both exist. If either is null, neither is touched.
        if (activity.filteredLanguageSet != null && activity.filteredLanguages != null) {
            // Afterwards both filtered collections are empty, whatever the last search left in
            // them.
            activity.filteredLanguageSet.clear();
            activity.filteredLanguages.clear();
        }
    }
}
