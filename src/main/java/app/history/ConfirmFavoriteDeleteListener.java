/*
 * Handles the confirm button of the favorite-delete dialog. It deletes the translation record of
 * the tapped row, reloads the favorites from the database into the adapter's shared static list,
 * refreshes the list, then closes the dialog and shows a toast.
 */
package app.history;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.conversation.TranslationDatabase;
import app.conversation.TranslationRecord;

import com.example.translatorcamera.Modules.Favorite_Activity;

import java.util.List;

public class ConfirmFavoriteDeleteListener implements View.OnClickListener {

    public final FavoriteAdapter.FavoriteViewHolder holder;
    public final Dialog dialog;

    public ConfirmFavoriteDeleteListener(FavoriteAdapter.FavoriteViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // The position is read when the button is pressed and indexes the shared static list, so
        // the row must still be bound at that moment.
        int adapterPosition = holder.getAdapterPosition();
        List<TranslationRecord> favorites = FavoriteAdapter.favorites;
        Favorite_Activity.translationDb.deleteTranslation(favorites.get(adapterPosition).translationId);

        TranslationDatabase translationDb = Favorite_Activity.translationDb;
        if (translationDb != null) {
            List<TranslationRecord> list = translationDb.getFavorites();
            // The adapter reads this static list, so replacing it before notifyDataSetChanged is
            // what makes the deleted row disappear.
            FavoriteAdapter.favorites = list;
            Favorite_Activity.adapter.notifyDataSetChanged();
        }

        dialog.dismiss();
        Toast.makeText(FavoriteAdapter.context, "Delete Successfully", Toast.LENGTH_SHORT).show();

    }
}
