/*
 * Shows a conversation's messages in a RecyclerView as left or right rows, chosen by each record's
 * type. getItemViewType maps the type to 0 or 1, onCreateViewHolder inflates the matching row
 * layout, and onBindViewHolder fills in the text, the translation and the flag. Tapping a row
 * makes the hosting ConversationActivity speak its translated text. The message list is a static
 * field, shared by every adapter and every holder.
 */
package app.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.Modules.ConversationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.List;
import java.util.Locale;

import ads.AppSettings;

public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Static, so the constructor and setItems replace the list for all instances, and
     * MessageViewHolder.onClick reads it without an adapter reference.
     */
    public static List<MessageRecord> items;
    public ConversationListener listener;

    public static class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView textView;
        public TextView translatedView;
        public ImageView flagView;
        public ConversationListener listener;

        /**
         * Both row layouts must contain the three looked-up ids, or a field stays null and binding
         * throws NullPointerException.
         */
        public MessageViewHolder(View itemView, ConversationListener listener)
        {
            super(itemView);
            textView = itemView.findViewById(androidx.loader.R.id.text);
            translatedView = itemView.findViewById(R.id.translated_text);
            flagView = itemView.findViewById(R.id.flag);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int position = getAdapterPosition();
            List<MessageRecord> messages = items;
            // The listener must be a ConversationActivity, because its textToSpeech field is used;
            // any other ConversationListener throws ClassCastException here.
            ConversationActivity activity = (ConversationActivity) listener;
            String translated = messages.get(position).translated;
            // Left rows speak in translateTo and every other type in translateFrom, so a left row
            // with translateTo "fr" sets the French locale.
            String translateTo = messages.get(position).type.equalsIgnoreCase("left") ? messages.get(position).translateTo : messages.get(position).translateFrom;
            // Read the translation aloud in its target language
            activity.textToSpeech.setLanguage(Locale.forLanguageTag(translateTo));
            activity.textToSpeech.speak(translated, 0, null, null);
        }
    }

    public ConversationAdapter(List<MessageRecord> items, ConversationListener listener)
    {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Only swaps the shared list; callers must notify the adapter themselves for the rows to
     * redraw.
     */
    public void setItems(List<MessageRecord> items)
    {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // The match ignores case, so "Left" and "LEFT" both give 0. Any other string, "right"
        // included, gives 1, and a null type throws NullPointerException.
        if (items.get(position).type.equalsIgnoreCase("left"))
        {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        MessageViewHolder messageViewHolder;
        // Both casts hold because onCreateViewHolder only creates MessageViewHolder. The branches
        // differ only in the default drawable used for flag 0.
        if (getItemViewType(position) == 0)
        {
            messageViewHolder = (MessageViewHolder) holder;
            MessageRecord item = items.get(position);
            messageViewHolder.textView.setText(item.text);
            messageViewHolder.translatedView.setText(item.translated);
            // A flag of -1 skips setImageResource, so the view keeps whatever image it already
            // shows. Any value other than -1 or 0 is used as a drawable resource id.
            if (item.flag != -1) {
                // A message stored without a flag shows the default flag of its side
                if (item.flag == 0) {
                    messageViewHolder.flagView.setImageResource(R.drawable.ic_united_kingdom);
                } else {
                    messageViewHolder.flagView.setImageResource(item.flag);
                }
            }
        }
        else
        {
            messageViewHolder = (MessageViewHolder) holder;
            MessageRecord item = items.get(position);
            messageViewHolder.textView.setText(item.text);
            messageViewHolder.translatedView.setText(item.translated);
            if (item.flag != -1) {
                // Right rows use their own default drawable.
                if (item.flag == 0) {
                    messageViewHolder.flagView.setImageResource(R.drawable.ic_italy);
                } else {
                    messageViewHolder.flagView.setImageResource(item.flag);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        int layout;
        // 0 picks the left layout; any other view type picks the right one.
        if (viewType == 0)
        {
            layout = R.layout.row_item_conversation_left;
        }
        else
        {
            layout = R.layout.row_item_conversation_right;
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new MessageViewHolder(v, listener);
    }

    /**
     * Declares no methods. It only types the listener handed to holders, which onClick casts to
     * ConversationActivity.
     */
    public interface ConversationListener
    {
    }
}
