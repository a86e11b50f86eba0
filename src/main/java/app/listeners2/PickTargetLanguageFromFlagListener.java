package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

import ads.AppSettings;

public class ShowTextInputListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public ShowTextInputListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranslationActivity.langsFrame.setVisibility(View.VISIBLE);
        // Sets secondInputMode like ShowSecondInputListener, so both open the overlay in that
        // mode.
        AppSettings.secondInputMode = 1;
        AppSettings.inputMode = 0;
        activity.searchEdit.getText().clear();
    }
}
