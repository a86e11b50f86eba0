/*
 * Dismisses the rename dialog it was built with, so the conversation keeps its old name and
 * nothing is written.
 */
package app.history;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class CancelRenameListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelRenameListener(ConversationsFragment fragment, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
