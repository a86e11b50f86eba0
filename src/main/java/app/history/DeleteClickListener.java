/*
 * Handles the delete button of the confirmation dialog. It removes the row's record through the
 * fragment's shared repository and reloads the full list into the adapter's static list. It then
 * refreshes every row, closes the dialog and shows a toast.
 */
package app.history;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.conversation.TranslationRecord;

import java.util.List;

public class DeleteClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TranslationAdapter.HistoryViewHolder holder;

    public DeleteClickListener(TranslationAdapter.HistoryViewHolder viewHolder, Dialog dialog) {
        holder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The holder's current adapter position indexes the static list, so that list must still
        // match what is on screen.
        int adapterPosition = holder.getAdapterPosition();
        List<TranslationRecord> records = TranslationAdapter.items;
        TranslationsFragment.repository.deleteTranslation(records.get(adapterPosition).translationId);
        List<TranslationRecord> list = TranslationsFragment.repository.getAllTranslations();
        TranslationAdapter adapter = TranslationsFragment.adapter;
        TranslationAdapter.items = list;
        adapter.notifyDataSetChanged();
        dialog.dismiss();
        Toast.makeText(TranslationAdapter.appContext, "Delete Successfully", Toast.LENGTH_SHORT).show();
    }

}
