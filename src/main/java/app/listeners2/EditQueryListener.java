/*
 * Moves the last translated query back into the input field for editing, and resets the
 * translation screen to an unsaved, empty result.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class EditQueryListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public EditQueryListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Resetting to -1 detaches the screen from its saved row, so the favorite button asks for
        // a new translation.
        activity.rowId = -1;
        // Copies the shown query into the input before it is cleared below.
        activity.inputText.setText(TranslationActivity.translateFromText.getText());
        // Keeps the cursor within the visible part of the restored text.
        activity.inputText.moveCursorToVisibleOffset();
        TranslationActivity.translateFromText.setText("");
        TranslationActivity.translateToText.setText("");
        // The grey star marks the cleared result as not a favourite, matching the rowId of -1 set
        // above.
        TranslationActivity.favoriteButton.setImageResource(R.drawable.ic_star_grey);
    }
}
