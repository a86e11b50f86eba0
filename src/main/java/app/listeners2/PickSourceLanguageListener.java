package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class ShowInputListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public ShowInputListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // This is a global mode flag. This listener sets inputMode, while the second-input
        // listeners set secondInputMode.
        AppSettings.inputMode = 1;
        AppSettings.secondInputMode = 0;
        // The search starts empty each time the overlay opens.
        activity.searchEdit.getText().clear();
    }
}
