/*
 * Hosts the history list: each time its view is created it opens the translation store, loads
 * every saved record, and installs a new adapter on the list.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.voice.translator.alllanguages.translator.voice.free.R;

import app.conversation.TranslationDatabase;
import app.conversation.TranslationRecord;

import java.util.List;

public class TranslationsFragment extends Fragment implements TranslationAdapter.ItemActionListener {

    public RecyclerView recyclerView;
    /**
     * Static so the adapter's holders and the delete listener can reach the store and the adapter;
     * each onCreateView replaces both.
     */
    public static TranslationAdapter adapter;
    public static TranslationDatabase repository;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_translations, container, false);
        recyclerView = v.findViewById(R.id.list_trans);
        repository = new TranslationDatabase(getContext());
        List<TranslationRecord> historyList = repository.getAllTranslations();
        // The fragment passes itself as the item listener, which the adapter only stores.
        adapter = new TranslationAdapter(historyList, this);
        recyclerView.setAdapter(adapter);
        return v;
    }
}
