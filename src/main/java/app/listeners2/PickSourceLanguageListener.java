/*
 * Opens the shared language overlay in source-picking mode with an empty search field.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class PickSourceLanguageListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public PickSourceLanguageListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The overlay is static on TranslationActivity, so the listener of any instance shows the
        // same view.
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // This is a global mode flag. This listener sets pickingSource, while the target-language
        // listeners set pickingTarget.
        AppSettings.pickingSource = 1;
        // Zeroing pickingTarget keeps a single mode set if the overlay was last opened for the
        // target.
        AppSettings.pickingTarget = 0;
        // The search starts empty each time the overlay opens.
        activity.searchEdit.getText().clear();
    }
}
