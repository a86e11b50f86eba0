/*
 * Builds the conversation history screen: inflates the layout, opens the conversation database,
 * loads every conversation into a new ConversationAdapter and attaches it to the RecyclerView.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ConversationDatabase;
import app.conversation.ConversationRecord;

import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.List;

public class ConversationsFragment extends Fragment implements ConversationAdapter.ConversationListener {

    /**
     * Static so the delete and rename listeners can reach the database opened here; reassigned on
     * every onCreateView.
     */
    public static ConversationDatabase conversationDb;

    public RecyclerView recyclerView;

    /**
     * Static so listeners can call notifyDataSetChanged after replacing
     * ConversationAdapter.conversations; the adapter from the latest onCreateView is the one they
     * refresh.
     */
    public static ConversationAdapter adapter;

    public ConversationsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_conversations, container, false);


        recyclerView = view.findViewById(R.id.lists);

        conversationDb = new ConversationDatabase(getContext());
        List<ConversationRecord> Conversations = conversationDb.getAllConversations();

        // Passing this as the listener matters: row holders cast it back to ConversationsFragment
        // to start activities and build the rename dialog.
        adapter = new ConversationAdapter(Conversations, ConversationsFragment.this);
        recyclerView.setAdapter(adapter);

        return view;
    }
}
