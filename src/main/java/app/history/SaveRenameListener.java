/*
 * Saves a new conversation name from the rename dialog. A non-empty field updates
 * conversation_name for the row whose c_id matches, reloads all conversations into the adapter's
 * static list, refreshes it and closes the dialog. An empty field leaves the dialog open and shows
 * a toast.
 */
package app.history;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.conversation.ConversationDatabase;
import app.conversation.ConversationRecord;

import java.util.List;

public class SaveRenameListener implements View.OnClickListener {

    public final EditText nameField;
    /**
     * Kept as a string because it is passed straight in as the selection argument for c_id.
     */
    public final String conversationId;
    public final AlertDialog dialog;
    public final ConversationsFragment fragment;

    public SaveRenameListener(ConversationsFragment fragment, EditText nameField, String conversationId, AlertDialog dialog) {
        this.fragment = fragment;
        this.nameField = nameField;
        this.conversationId = conversationId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = nameField.getText().toString();
        // Only exactly empty text is refused; a name made only of spaces is saved as typed.
        if (!name.isEmpty()) {
            ConversationDatabase conversationDb = ConversationsFragment.conversationDb;

            Log.d("DataBaseConversation", "updateConversation: val: " + name);
            ContentValues values = new ContentValues();
            values.put("conversation_name", name);
            SQLiteDatabase database = conversationDb.getReadableDatabase();
            // The logged count is the number of rows update changed, for example 1 for an existing
            // id and 0 if that conversation is gone.
            Log.d("DataBaseConversation",
                    "updateConversation: count: "
                    + database.update("conversation", values, "c_id = ?", new String[]{conversationId}));
            database.close();

            // Reloading all conversations and swapping the static list is what makes the new name
            // show after notifyDataSetChanged.
            List<ConversationRecord> list = ConversationsFragment.conversationDb.getAllConversations();
            ConversationAdapter.conversations = list;
            ConversationsFragment.adapter.notifyDataSetChanged();

            dialog.dismiss();
        } else {
            // The dialog stays open so the user can type a name and press save again.
            Toast.makeText(fragment.getContext(), "please enter name!", Toast.LENGTH_SHORT).show();
        }
    }
}
