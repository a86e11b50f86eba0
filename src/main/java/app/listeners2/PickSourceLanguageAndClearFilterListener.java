package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class ShowInputAndClearHistoryListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public ShowInputAndClearHistoryListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // Same as ShowInputListener, plus clearing the history lists.
        AppSettings.inputMode = 1;
        AppSettings.secondInputMode = 0;
        activity.searchEdit.getText().clear();
        // Both lists are cleared only when both exist. If either is null, neither is touched.
        if (activity.filteredLanguageSet != null && activity.filteredLanguages != null) {
            activity.filteredLanguageSet.clear();
            activity.filteredLanguages.clear();
        }
    }
}
