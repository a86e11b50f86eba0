/*
 * Copies the translation shown in TranslationActivity's static output view to the clipboard, or
 * shows a toast when there is nothing to copy.
 */
package app.listeners2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.TranslationActivity;

public class CopyTranslationListener implements View.OnClickListener {
    /**
     * Serves only as the Context for the clipboard service and the toasts; the text itself is read
     * from static views.
     */
    public final TranslationActivity activity;

    public CopyTranslationListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Copies the text of the static translateToText view (the translation), not the input field.
        String copiedText = TranslationActivity.translateToText.getText().toString();
        // Empty output is refused with a toast. Whitespace-only output is still copied.
        if (TextUtils.isEmpty(TranslationActivity.translateToText.getText().toString())) {
            Toast.makeText(activity, "Empty text cannot be copied!", Toast.LENGTH_SHORT).show();
        } else {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", copiedText));
            // This toast is shown only after setPrimaryClip returns, so it confirms that the clip
            // was set.
            Toast.makeText(activity, "Text is copied you can past it anywhere!", Toast.LENGTH_SHORT).show();
        }
    }
}
