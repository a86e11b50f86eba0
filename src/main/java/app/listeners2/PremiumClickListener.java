/*
 * Opens the premium offer screen from the translator with the "cancel" extra set to true.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.example.translatorcamera.PremiumActivity;

public class PremiumClickListener implements View.OnClickListener {
    /**
     * Used only to start the premium screen; no result is awaited.
     */
    public final TranslationActivity activity;

    public PremiumClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancel mode: the offer can be closed at once, with no countdown.
        activity.startActivity(new Intent(activity, PremiumActivity.class).putExtra("cancel", true));
    }
}
