/*
 * Closes the conversation-delete dialog from its close icon; the conversation, its messages and
 * the list stay as they were.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissListener(ConversationAdapter.ConversationViewHolder holder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
