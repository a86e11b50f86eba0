package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class ShowSecondInputListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public ShowSecondInputListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // Sets secondInputMode, not inputMode, and clears the search field.
        AppSettings.secondInputMode = 1;
        AppSettings.inputMode = 0;
        activity.searchEdit.getText().clear();
    }
}
