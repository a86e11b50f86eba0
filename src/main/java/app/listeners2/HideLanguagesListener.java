/*
 * Closes the shared language-picking overlay; the activity passed to the constructor is ignored.
 */
package app.listeners2;

import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;

public class HideLanguagesListener implements View.OnClickListener {
    public HideLanguagesListener(TranslationActivity act) {
    }

    /**
     * Hiding the overlay does not reset AppSettings.pickingSource or pickingTarget; the next pick
     * listener sets them.
     */
    @Override
    public void onClick(View v) {
        // The overlay is a static field, shared by all TranslationActivity instances.
        TranslationActivity.langsFrame.setVisibility(View.GONE);
    }
}
