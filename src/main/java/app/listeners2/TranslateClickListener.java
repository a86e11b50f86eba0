package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.TranslationActivity;

public class TranslateClickListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public TranslateClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String text = activity.inputText.getText().toString();
        // Only empty text is refused. Whitespace-only input is still sent.
        if (!text.isEmpty()) {
            // The source language is the current static fromLanguageCode, so it follows any swap.
            TranslationActivity.translateText(activity, text, TranslationActivity.fromLanguageCode);
        } else {
            Toast.makeText(activity, "Empty text!", Toast.LENGTH_SHORT).show();
        }
    }
}
