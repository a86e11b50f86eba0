/*
 * Click handler that resets the translation screen: it stops speech, empties the input and both
 * result texts, hides the speaker and edit buttons and greys the favorite star.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class ClearClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public ClearClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Speech stops first so the old text is not still read aloud after the fields are cleared.
        activity.textToSpeech.stop();
        activity.rowId = -1;
        activity.inputText.setText("");
        TranslationActivity.translateFromText.setText("");
        TranslationActivity.translateToText.setText("");
        // The result actions are hidden so no earlier translation stays visible.
        TranslationActivity.speakerButton.setVisibility(View.GONE);
        TranslationActivity.editQueryButton.setVisibility(View.GONE);
        TranslationActivity.favoriteButton.setImageResource(R.drawable.ic_star_grey);
    }
}
