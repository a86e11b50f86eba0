/*
 * Dismisses the favorite-delete confirmation dialog it was built with, leaving stored translations
 * and the shown list untouched.
 */
package app.history;

import android.app.Dialog;
import android.view.View;

public class CancelFavoriteDeleteListener implements View.OnClickListener {

    public final Dialog dialog;

    public CancelFavoriteDeleteListener(FavoriteAdapter.FavoriteViewHolder holder, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
