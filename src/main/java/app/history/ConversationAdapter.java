/*
 * Shows saved conversations in a RecyclerView, one row per record with its name, languages and
 * creation date. The record list and a Context are held in static fields, so the delete and rename
 * listeners in this package read and replace the same list and then call notifyDataSetChanged on
 * the fragment's adapter. Tapping a row opens ConversationActivity for that conversation id. The
 * edit icon opens a rename dialog handled by SaveRenameListener, and the delete icon shows a popup
 * menu whose delete item opens a confirmation dialog wired to DeleteConversationListener.
 */
package app.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ConversationRecord;

import com.example.translatorcamera.Modules.ConversationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared by every instance of this adapter; the constructor overwrites it and
     * the delete and rename listeners replace it wholesale.
     */
    public static List<ConversationRecord> conversations;
    public ConversationListener listener;

    /**
     * Set from the parent view each time a row is created; the popup menu and delete dialog are
     * built from it, so they use the context of the most recently created row.
     */
    public static Context context;

    /**
     * Has no methods, but the holders cast the listener to ConversationsFragment, so any other
     * implementation would throw ClassCastException on a row or edit tap.
     */
    public interface ConversationListener {
    }

    public ConversationAdapter(List<ConversationRecord> conversations,
                               ConversationListener messagesListener) {
        // Writes the static field through this, so creating a second adapter also changes the list
        // the first one reads.
        this.conversations = conversations;
        this.listener = messagesListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_conversation, parent, false);

        // The static context is only set once at least one row has been created, which is before
        // any of the row's buttons can be tapped.
        context = parent.getContext();
        ConversationViewHolder viewHolder = new ConversationViewHolder(view, listener);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {

        getItemViewType(position);

        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;

        // Each row shows the three text fields of the record at the same index in the static list.
        String conversationName = conversations.get(position).name;
        String conversationLanguages = conversations.get(position).languages;
        String conversationDate = conversations.get(position).createdAt;

        conversationViewHolder.nameView.setText(conversationName);
        conversationViewHolder.languagesView.setText(conversationLanguages);
        conversationViewHolder.createdAtView.setText(conversationDate);


    }


    @Override
    public int getItemCount() {
        // The count comes from the static list, which must be non-null before the RecyclerView
        // asks for it.
        return conversations.size();
    }


    /**
     * Row taps and edit-icon taps both go through one onClick that branches on the clicked view's
     * id; the delete icon has its own listener.
     */
    public static class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public TextView languagesView;
        public TextView createdAtView;
        public ImageView editButton;
        public ImageView deleteButton;
        public ConversationListener listener;

        public static final int ZERO_INDEX = 0;

        public ConversationViewHolder(View itemView,
                                      ConversationListener listener) {
            super(itemView);

            nameView = itemView.findViewById(R.id.name);
            languagesView = itemView.findViewById(R.id.languages);
            createdAtView = itemView.findViewById(R.id.created_at);
            editButton = itemView.findViewById(R.id.edit);
            deleteButton = itemView.findViewById(R.id.delete);

            this.listener = listener;

            editButton.setOnClickListener(this);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context wrapper = new ContextThemeWrapper(context, R.style.ShapeAppearanceOverlay);

                    // The popup is anchored to the delete icon and themed through the wrapper
                    // context.
                    PopupMenu popupMenu = new PopupMenu(wrapper, deleteButton);
                    popupMenu.inflate(R.menu.con_menu);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                // Only the delete item is handled; any other item returns false so
                                // the menu does not treat the click as consumed.
                                case R.id.delete_menu:

                                    final Dialog dialog = new Dialog(context);
                                    dialog.requestWindowFeature(1);//which Remove the title bar of the dialog box is used
                                    // Not cancelable, so back does not close it; only its close,
                                    // cancel and delete controls, each given a listener below,
                                    // dismiss it.
                                    dialog.setCancelable(false);
                                    dialog.setContentView(R.layout.del_dialog);
                                    // The window fills the screen and its background is made
                                    // transparent, so only what del_dialog itself draws is
                                    // visible.
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    TextView deleteButton = dialog.findViewById(R.id.deld);
                                    TextView cancelButton = dialog.findViewById(R.id.cancle);
                                    ImageView closeButton = dialog.findViewById(R.id.canl);

                                    closeButton.setOnClickListener(new DismissListener(ConversationViewHolder.this, dialog));

                                    deleteButton.setOnClickListener(new DeleteConversationListener(ConversationViewHolder.this, dialog));

                                    cancelButton.setOnClickListener(new CancelConversationDeleteListener(ConversationViewHolder.this, dialog));

                                    dialog.show();

                                    popupMenu.dismiss();
                                    return true;

                                default:
                                    return false;
                            }
                        }
                    });
                    ((androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu()).setOptionalIconsVisible(true);
                    // Icons were forced visible on the popup's MenuBuilder just before this, since
                    // PopupMenu does not show item icons by default.
                    popupMenu.show();
                }
            });

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Any click that is not the edit icon comes from the row itself.
            if (view.getId() != R.id.edit) {
                // the whole row opens the conversation
                ConversationsFragment fragment = (ConversationsFragment) listener;
                int position = getAdapterPosition();

                Intent intent = new Intent(fragment.getContext(), ConversationActivity.class);
                // The activity receives the record's id under the conversation_id extra.
                intent.putExtra("conversation_id", conversations.get(position).conversationId);
                fragment.startActivity(intent);
            } else {
                // the edit button opens the rename dialog
                ConversationsFragment fragment = (ConversationsFragment) listener;
                int position = getAdapterPosition();

                String oldname = conversations.get(position).name;

                // The id is turned into a string because SaveRenameListener passes it as a SQL
                // selection argument.
                String conversationId = "" + conversations.get(position).conversationId;

                LayoutInflater inflater = fragment.getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.layout_dialogue, null);
                // This dialog is built from the fragment's context rather than the static one, and
                // being cancelable it can also be closed with back without saving.
                final AlertDialog alert = new AlertDialog.Builder(fragment.getContext()).create();

                alert.setCancelable(true);

                final EditText nameEdit = alertLayout.findViewById(R.id.edt_conversation_name);
                TextView cancelButton = alertLayout.findViewById(R.id.cancel);
                TextView saveButton = alertLayout.findViewById(R.id.save);

                // The field is prefilled with the current name, so pressing save without editing
                // writes the same name back.
                nameEdit.setText(oldname);

                cancelButton.setOnClickListener(new CancelRenameListener(fragment, alert));

                saveButton.setOnClickListener(new SaveRenameListener(fragment, nameEdit, conversationId, alert));

                alert.setView(alertLayout);
                alert.show();
            }

        }
    }
}
