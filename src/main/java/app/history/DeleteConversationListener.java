/*
 * Confirms a conversation delete. It removes the tapped row's conversation and the messages
 * sharing its id, reloads all conversations into the adapter's static list, refreshes the list and
 * closes the dialog.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

import app.conversation.ConversationDatabase;
import app.conversation.ConversationRecord;

import java.util.List;

public class DeleteConversationListener implements View.OnClickListener {

    public final ConversationAdapter.ConversationViewHolder holder;
    public final Dialog dialog;

    public DeleteConversationListener(ConversationAdapter.ConversationViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The position is read when the button is pressed and used on the static list, so the row
        // must still be bound at that moment.
        int adapterPosition = holder.getAdapterPosition();
        List<ConversationRecord> conversations = ConversationAdapter.conversations;
        ConversationDatabase conversationDb = ConversationsFragment.conversationDb;
        long conversationId = conversations.get(adapterPosition).conversationId;

        // remove the conversation and its messages
        conversationDb.getWritableDatabase().delete("conversation", "c_id = ?", new String[]{String.valueOf(conversationId)});
        // Messages are matched on cm_id against the same conversation id, so the removed
        // conversation leaves no messages behind.
        conversationDb.getWritableDatabase().delete("messages", "cm_id = ?", new String[]{String.valueOf(conversationId)});

        // The whole list is reloaded from the database rather than one item removed, so the rows
        // match exactly what is stored.
        List<ConversationRecord> list = ConversationsFragment.conversationDb.getAllConversations();
        ConversationAdapter.conversations = list;
        ConversationsFragment.adapter.notifyDataSetChanged();

        dialog.dismiss();
    }
}
