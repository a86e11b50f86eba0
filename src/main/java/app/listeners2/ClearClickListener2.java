package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class ClearClickListener2 implements View.OnClickListener {
    public final TranslationActivity activity;

    public ClearClickListener2(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Resetting to -1 detaches the screen from its saved row, so the favorite button asks for
        // a new translation.
        activity.translationId = -1;
        // Copies translatedText into the input before translatedText is cleared below.
        activity.inputText.setText(TranslationActivity.translatedText.getText());
        activity.inputText.moveCursorToVisibleOffset();
        TranslationActivity.translatedText.setText("");
        TranslationActivity.outputText.setText("");
        TranslationActivity.favoriteIcon.setImageResource(R.drawable.ic_star_grey);
    }
}
