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
        TranslationActivity.overlayLayout.setVisibility(View.VISIBLE);
        // Same as ShowInputListener, plus clearing the history lists.
        AppSettings.inputMode = 1;
        activity.searchField.getText().clear();
        // Both lists are cleared only when both exist. If either is null, neither is touched.
        if (activity.historyItems != null && activity.filteredItems != null) {
            activity.historyItems.clear();
            activity.filteredItems.clear();
        }
    }
}
