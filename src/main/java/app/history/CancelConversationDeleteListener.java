/*
 * Holds one dialog and dismisses it on every click, whatever view was clicked.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the delete confirmation; it only dismisses, and nothing is deleted.
 */
public class CancelConversationDeleteListener implements View.OnClickListener {

    public final Dialog dialog;

    /**
     * The view holder is not stored; only the dialog is kept.
     */
    public CancelConversationDeleteListener(ConversationAdapter.ConversationViewHolder holder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
