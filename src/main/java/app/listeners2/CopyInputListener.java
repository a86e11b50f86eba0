/*
 * Click handler that puts the translation screen's input text on the system clipboard as plain
 * text, or shows an "Empty!" toast when there is nothing to copy.
 */
package app.listeners2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.TranslationActivity;

public class CopyInputListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public CopyInputListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copies the input field's text, not translateToText.
        String copiedText = activity.inputText.getText().toString();
        // Only a zero-length string counts as empty here, so text made of spaces alone is still
        // copied.
        if (!TextUtils.isEmpty(activity.inputText.getText().toString())) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", copiedText));
            Toast.makeText(activity, "Text is copied you can past it anywhere!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Empty!", Toast.LENGTH_SHORT).show();
        }
    }
}
