/*
 * Lists favorite translations in a RecyclerView, each row showing the language pair name, the
 * source text and the translation. The list, a Context and the last-bound texts are static and
 * shared with ConfirmFavoriteDeleteListener and Favorite_Activity; after a change the list is
 * replaced from the database and Favorite_Activity.adapter is refreshed. The star icon toggles the
 * record's favorite flag and reloads. The delete icon opens a popup menu offering delete with
 * confirmation, copying the translation to the clipboard, or sharing both texts through a chooser.
 */
package app.history;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.TranslationRecord;

import com.example.translatorcamera.Modules.Favorite_Activity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static and shared: the constructor, the star toggle and the delete confirmation all replace
     * it, and every holder reads it.
     */
    public static List<TranslationRecord> favorites;
    /**
     * Set whenever a row is created; the popup, dialog, clipboard, toast and share intent all run
     * from it.
     */
    public static Context context;
    public FavoriteListener listener;

    /**
     * These hold the texts of whichever row was bound last, not of a given row; the popup uses
     * them only when the holder has no adapter position.
     */
    public static String fromText;
    public static String toText;

    public interface FavoriteListener {
    }

    public FavoriteAdapter(List<TranslationRecord> favorites,
                           FavoriteListener favoriteListener) {
        // Writes the static list through this, so a new adapter replaces the list every holder
        // reads.
        this.favorites = favorites;
        this.listener = favoriteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_item_favorite, parent, false);

        context = parent.getContext();
        FavoriteViewHolder viewHolder = new FavoriteViewHolder(view, listener);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {

        getItemViewType(position);

        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;

        String fromTo = favorites.get(position).translationName;
        // Overwritten on every bind, so after scrolling they hold the last bound row's texts, for
        // example row 7's even when the popup was opened on row 3.
        fromText = favorites.get(position).text;
        toText = favorites.get(position).translated;

        favoriteViewHolder.fromToView.setText(fromTo);
        favoriteViewHolder.textFromView.setText(fromText);
        favoriteViewHolder.textToView.setText(toText);


    }


    @Override
    public int getItemCount() {
        return favorites.size();
    }


    /**
     * Star taps go through this holder's onClick and delete-icon taps through a popup; row taps
     * also reach onClick but only the star id is acted on.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView fromToView;
        public TextView textFromView;
        public TextView textToView;
        public ImageView favoriteButton;
        public ImageView deleteButton;
        public FavoriteListener listener;

        public static final int ZERO_INDEX = 0;

        public FavoriteViewHolder(View itemView,
                                  FavoriteListener listener) {
            super(itemView);

            fromToView = itemView.findViewById(R.id.from_to);
            textFromView = itemView.findViewById(R.id.text_from);
            textToView = itemView.findViewById(R.id.text_to);
            favoriteButton = itemView.findViewById(R.id.favorite);
            deleteButton = itemView.findViewById(R.id.delete);

            this.listener = listener;

            // The star and the whole row share this holder as listener.
            favoriteButton.setOnClickListener(this);

            itemView.setOnClickListener(this);

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context wrapper = new ContextThemeWrapper(context, R.style.ShapeAppearanceOverlay);

                    PopupMenu popupMenu = new PopupMenu(wrapper, deleteButton);
                    popupMenu.inflate(R.menu.fav_menu);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                // Same confirmation layout as for conversations, but its controls
                                // are wired to the favorite listeners.
                                case R.id.delete_menu:

                                    final Dialog dialog = new Dialog(context);
                                    dialog.requestWindowFeature(1);//which Remove the title bar of the dialog box is used
                                    // Not cancelable, so only the close, cancel and delete
                                    // controls wired below dismiss it.
                                    dialog.setCancelable(false);
                                    dialog.setContentView(R.layout.del_dialog);
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    TextView deleteButton = dialog.findViewById(R.id.deld);
                                    TextView cancelButton = dialog.findViewById(R.id.cancle);
                                    ImageView closeButton = dialog.findViewById(R.id.canl);

                                    closeButton.setOnClickListener(new DismissFavoriteListener(FavoriteViewHolder.this, dialog));

                                    deleteButton.setOnClickListener(new ConfirmFavoriteDeleteListener(FavoriteViewHolder.this, dialog));

                                    cancelButton.setOnClickListener(new CancelFavoriteDeleteListener(FavoriteViewHolder.this, dialog));

                                    dialog.show();

                                    popupMenu.dismiss();
                                    return true;

                                // Copy puts only the translated text on the clipboard, under the
                                // label Copied Text.
                                case R.id.copy_menu:

                                    popupMenu.dismiss();

                                    // Uses the row's own record when it has a position; with
                                    // NO_POSITION it falls back to the static toText from the last
                                    // bind.
                                    int copyPosition = getAdapterPosition();
                                    String copiedText = copyPosition == RecyclerView.NO_POSITION
                                            ? toText : favorites.get(copyPosition).translated;

                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("Copied Text", copiedText);
                                    clipboard.setPrimaryClip(clip);

                                    Toast.makeText(context, "Copied Text!", Toast.LENGTH_SHORT).show();

                                    return true;

                                case R.id.share_menu:

                                    popupMenu.dismiss();

                                    // Same fallback as copy: the row's record when bound,
                                    // otherwise the static texts from the last bind.
                                    int sharePosition = getAdapterPosition();
                                    String shareFrom = sharePosition == RecyclerView.NO_POSITION
                                            ? fromText : favorites.get(sharePosition).text;
                                    String shareTo = sharePosition == RecyclerView.NO_POSITION
                                            ? toText : favorites.get(sharePosition).translated;

                                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                                    // For source hola translated as hello, the message is Text:
                                    // hola, a newline, then Translated Text: hello.
                                    String shareMgs = "Text: " + shareFrom + "\n" + "Translated Text: " + shareTo;
                                    intent.setType("text/plain");
                                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.share_subject));

                                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareMgs);

                                    // Wrapping the intent in a chooser lets the user pick the
                                    // receiving app each time, titled with the share_using string.
                                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_using)));

                                    return true;

                                default:
                                    return false;
                            }
                        }
                    });
                    ((androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu()).setOptionalIconsVisible(true);
                    // Icons were forced visible on the popup's MenuBuilder just before this, since
                    // PopupMenu does not show them by default.
                    popupMenu.show();
                }
            });

        }

        @Override
        public void onClick(View view) {

            // Only the star is handled here; taps on the row body also arrive and are ignored.
            if (view.getId() == R.id.favorite) {
                // toggle the favorite flag of this translation
                int position = getAdapterPosition();
                // A tap before the list has re-laid out after the last toggle has no row yet.
                if (position == RecyclerView.NO_POSITION) return;
                // A flag of 1 becomes 0 and any other value, including 0, becomes 1.
                if (favorites.get(position).favorite == 1) {
                    Favorite_Activity.translationDb.updateFavorite(String.valueOf(favorites.get(position).translationId), 0);
                } else {
                    Favorite_Activity.translationDb.updateFavorite(String.valueOf(favorites.get(position).translationId), 1);
                }
                // Reloading replaces the static list with what the database now returns, so the
                // row reflects its new state after notifyDataSetChanged.
                favorites = Favorite_Activity.translationDb.getFavorites();
                Favorite_Activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
