/*
 * Click listener that closes the dialog it was built with. The clicked view is ignored, so the
 * listener can be attached to any button of that dialog.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the delete dialog without changes. The holder argument is not kept.
 */
public class CancelTranslationDeleteListener implements View.OnClickListener {
    /**
     * Final, so the listener always closes the same dialog instance.
     */
    public final Dialog dialog;

    public CancelTranslationDeleteListener(TranslationAdapter.HistoryViewHolder viewHolder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
