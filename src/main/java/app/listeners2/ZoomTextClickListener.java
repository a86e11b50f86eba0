/*
 * Opens the Zoom_Text screen with the current translated text, or shows an "Empty" toast when
 * there is none.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.example.translatorcamera.Modules.Zoom_Text;
import com.safedk.android.utils.Logger;

public class ZoomTextClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public ZoomTextClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads the text view's contents at click time, so the screen shows what the view holds
        // now.
        if (!TextUtils.isEmpty(TranslationActivity.translateToText.getText().toString())) {
            // The text goes into a Bundle under "text", and that Bundle goes into the intent under
            // "bundles", so the receiving screen must unpack both levels.
            Bundle bundle = new Bundle();
            bundle.putString("text", TranslationActivity.translateToText.getText().toString());
            safeStartActivity(activity, new Intent(activity, Zoom_Text.class).putExtra("bundles", bundle));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Empty", Toast.LENGTH_SHORT).show();
        }
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
