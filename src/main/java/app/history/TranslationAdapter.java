/*
 * Binds saved translation records to history rows and wires each row's actions. Tapping the row
 * opens the translation screen with the source text, the heart toggles the favorite flag, and the
 * overflow icon opens a menu to share, copy or delete. The record list, the context and the last
 * bound texts live in static fields, so the holder's click code and the dialog listeners read and
 * replace the same list. After any change to the store, the list is reloaded from the fragment's
 * repository and the whole adapter is notified.
 */
package app.history;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import app.conversation.TranslationRecord;

import java.util.List;

public class TranslationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all adapter instances and by the listeners; replacing it must be followed by
     * notifyDataSetChanged on the adapter that shows it.
     */
    public static List<TranslationRecord> items;
    public ItemActionListener listener;
    /**
     * Set from the parent's context in each onCreateViewHolder call, so handlers depend on a row
     * having been created first; it is used to start activities, build menus and dialogs, and show
     * toasts.
     */
    public static Context appContext;
    /**
     * Overwritten on every bind, so these hold the texts of the most recently bound row, not of
     * any particular clicked row.
     */
    public static String lastTranslatedText;
    public static String lastSourceText;

    public TranslationAdapter(List<TranslationRecord> items, ItemActionListener listener) {
        // Writes the static list, so constructing a new adapter changes the list seen by every
        // existing holder.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        String string = items.get(position).translationName;
        lastSourceText = items.get(position).text;
        lastTranslatedText = items.get(position).translated;
        viewHolder.langPair.setText(string);
        viewHolder.fromText.setText(lastSourceText);
        viewHolder.toText.setText(lastTranslatedText);
        // A value of 1 shows the filled heart; any other value, including 0, shows the empty one.
        int favorite = items.get(position).favorite;

        if (favorite == 1) {
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_like);
        } else {
            viewHolder.favoriteIcon.setImageResource(R.drawable.ic_like_emp);
        }

        // The static fields hold the last bound row, so keep this row's text for the click
        final String sourceText = lastSourceText;
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text travels inside a nested Bundle stored under the extra key "bundle", so
                // the receiving screen has to unwrap it in that order.
                Bundle bundle = new Bundle();
                bundle.putString("history_trans_text", sourceText);
                appContext.startActivity(new Intent(appContext, TranslationActivity.class).putExtra("bundle", bundle));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_translation, parent, false);
        // Captured here because the adapter has no context until a parent view exists.
        appContext = parent.getContext();
        return new HistoryViewHolder(layoutView, listener);
    }

    /**
     * Declares no methods; the listener is only stored and handed to each holder.
     */
    public interface ItemActionListener {
    }

    /**
     * Holds one row's views and handles its clicks; the holder itself is registered for the heart
     * icon and the whole row, but only the heart's id triggers any work.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView langPair;
        public TextView fromText;
        public TextView toText;
        public ImageView favoriteIcon;
        public ImageView deleteIcon;
        public ConstraintLayout itemLayout;
        public ItemActionListener listener;
        public static final int DEFAULT_VALUE = 0;


        public HistoryViewHolder(View view, ItemActionListener listener) {
            super(view);
            langPair = view.findViewById(R.id.from_to); // Initialize langPair here
            fromText = view.findViewById(R.id.text_from);
            toText = view.findViewById(R.id.text_to);
            favoriteIcon = view.findViewById(R.id.favorite);
            deleteIcon = view.findViewById(R.id.delete);
            itemLayout = view.findViewById(R.id.lin);
            this.listener = listener;
            favoriteIcon.setOnClickListener(this);
            view.setOnClickListener(this);
            // Each tap on the overflow icon builds a fresh popup menu, themed through a wrapper
            // around the shared context.
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(appContext, R.style.popupMenuStyle);
                    PopupMenu popupMenu = new PopupMenu(wrapper, view);
                    popupMenu.getMenuInflater().inflate(R.menu.trans_menu, popupMenu.getMenu());
                    ((androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu()).setOptionalIconsVisible(true);
                    popupMenu.setGravity(Gravity.RIGHT);
                    popupMenu.show();
                    // Attaching the listener after show still works, since no item can be picked
                    // before this handler returns.
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(@NonNull MenuItem item) {
                            // Use the row this menu belongs to; the static fields hold the last bound row
                            int position = getAdapterPosition();
                            // When the holder is detached, the static texts of the most recently
                            // bound row are used instead.
                            String sourceText = position == RecyclerView.NO_POSITION ? lastSourceText : items.get(position).text;
                            String translatedText = position == RecyclerView.NO_POSITION ? lastTranslatedText : items.get(position).translated;
                            switch (item.getItemId()) {
                                case R.id.share_menu:
                                    popupMenu.dismiss();
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    // Example: source "Hi" and translation "Hola" give the two
                                    // lines "Text: Hi" and "Translated Text: Hola".
                                    String shareString =
                                            "Text: " + sourceText + "\n" +
                                                    "Translated Text: " + translatedText;

                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, appContext.getString(R.string.share_subject));
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareString);

                                    // Wrapped in a chooser so the user picks the receiving app
                                    // each time.
                                    appContext.startActivity(Intent.createChooser(shareIntent, appContext.getString(R.string.share_using)));

                                    return true;
                                case R.id.copy_menu:
                                    popupMenu.dismiss();
                                    ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                    // Only the translated text goes to the clipboard, not the
                                    // source.
                                    ClipData clip = ClipData.newPlainText("Copied Text", translatedText);
                                    clipboard.setPrimaryClip(clip);
                                    Toast toast = Toast.makeText(appContext, "Copied Text!", Toast.LENGTH_SHORT);
                                    toast.show();
                                    return true;
                                case R.id.delete_menu:

                                    // The dialog is shown first; dismissing the menu afterwards
                                    // does not affect it.
                                    showDelDialog();
                                    popupMenu.dismiss();
                                    return true;
                                default:
                                    // Items other than the three above are reported as not
                                    // handled.
                                    return false;
                            }
                        }
                    });
                }

                // Builds a full-screen confirmation dialog with a transparent background. It
                // cannot be cancelled by back or outside taps, so one of its three buttons must
                // close it.
                private void showDelDialog() {
                    Dialog dialog = new Dialog(appContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.del_dialog);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView deleteButton = dialog.findViewById(R.id.deld);
                    TextView cancelButton = dialog.findViewById(R.id.cancle);
                    ImageView closeButton = dialog.findViewById(R.id.canl);

                    // Each button listener receives this holder and the dialog; the delete
                    // listener uses the holder's position to pick the record.
                    closeButton.setOnClickListener(new CloseDialogListener(HistoryViewHolder.this, dialog));

                    deleteButton.setOnClickListener(new DeleteClickListener(HistoryViewHolder.this, dialog));
                    cancelButton.setOnClickListener(new CancelTranslationDeleteListener(HistoryViewHolder.this, dialog));
                    dialog.show();

                }
            });

        }


        @Override
        public void onClick(View view) {
            final int clickedView = view.getId();
            if (clickedView == R.id.favorite) {
                int adapterPosition = getAdapterPosition();
                // A tap before the list has re-laid out after the last toggle has no row yet.
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                List<TranslationRecord> records = items;
                // Toggle the favorite flag of the clicked record
                if (records.get(adapterPosition).favorite == 1) {
                    TranslationsFragment.repository.updateFavorite(String.valueOf(records.get(adapterPosition).translationId), 0);
                } else {
                    TranslationsFragment.repository.updateFavorite(String.valueOf(records.get(adapterPosition).translationId), 1);
                }
                // Reloading the whole list and notifying every row keeps the static list and the
                // screen in step, since click positions are read from that list.
                List<TranslationRecord> list = TranslationsFragment.repository.getAllTranslations();
                TranslationAdapter adapter = TranslationsFragment.adapter;
                items = list;
                adapter.notifyDataSetChanged();
            }
        }


    }
}
