/*
 * Speaks the typed input aloud through TranslationActivity.speak, or shows a toast when the field
 * is empty.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.TranslationActivity;

public class SpeakInputListener implements View.OnClickListener {

    /**
     * Supplies the input field and the Context for speak and the toast.
     */
    public final TranslationActivity activity;

    public SpeakInputListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text comes from the editable input field, not from the shown query view.
        String text = activity.inputText.getText().toString();
        // Only empty text is refused. Whitespace-only input is still sent.
        if (!text.isEmpty()) {
            // Speaks the input in the current static sourceLanguageCode, so it follows any swap.
            TranslationActivity.speak(activity, text, TranslationActivity.sourceLanguageCode);
        } else {
            Toast.makeText(activity, "Empty text!", Toast.LENGTH_SHORT).show();
        }
    }
}
