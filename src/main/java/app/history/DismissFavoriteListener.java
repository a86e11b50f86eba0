/*
 * Dismisses the favorite-delete dialog when its close icon is tapped, changing neither stored
 * favorites nor the list.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

public class DismissFavoriteListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissFavoriteListener(FavoriteAdapter.FavoriteViewHolder holder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
