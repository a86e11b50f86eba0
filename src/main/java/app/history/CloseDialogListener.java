/*
 * Click handler that dismisses the dialog it was given; the view holder passed to the constructor
 * is not stored.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseDialogListener(TranslationAdapter.HistoryViewHolder viewHolder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
