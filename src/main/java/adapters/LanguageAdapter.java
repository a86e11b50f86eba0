/*
 * Binds each language row to its name and flag, and turns a tap into a broadcast for whichever
 * screen hosts the list. pick chooses an action suffix from the activity's type and the static
 * picker flags in AppSettings. It then hides that screen's language frame, sends the name, code
 * and flag under keys carrying that suffix, and resets all four flags to 0. The translation and
 * conversation screens must set one of their flags to 1 before the list is shown, or a tap sends
 * them nothing.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.Modules.ConversationActivity;
import com.example.translatorcamera.Modules.ImageToTextActivity;
import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.ArrayList;
import java.util.List;

import ads.AppSettings;
import ads.LanguageItem;

/**
 * Language list of the text, image and conversation translation screens. A tap sends the picked
 * language to the side whose picker is open on that screen, then closes the picker.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    /**
     * Replaced by setFilteredList. Binding and counting always read whichever list is current.
     */
    public List<LanguageItem> items;
    public final Activity activity;

    public LanguageAdapter(ArrayList<LanguageItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so rows change only after a
     * notify call or a rebind.
     */
    public void setFilteredList(ArrayList<LanguageItem> filteredList) {
        this.items = filteredList;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.nameView.setText(item.name);
        holder.flagView.setImageResource(item.flag);
        // The lambda captures this row's item, so a recycled holder gets a fresh listener on every
        // bind that points at its current item.
        holder.itemView.setOnClickListener(v -> pick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Source wins ties: if both pickingSource and pickingTarget are 1, the suffix is "1". Likewise
     * fromPickerState wins over toPickerState.
     */
    private void pick(LanguageItem item) {
        String suffix = null;
        if (activity instanceof ImageToTextActivity) {
            suffix = "cam";
            ImageToTextActivity.languagesFrame.setVisibility(View.GONE);
        } else if (activity instanceof TranslationActivity) {
            if (AppSettings.pickingSource == 1) {
                suffix = "1";
            } else if (AppSettings.pickingTarget == 1) {
                suffix = "2";
            }
            TranslationActivity.langsFrame.setVisibility(View.GONE);
        } else if (activity instanceof ConversationActivity) {
            if (AppSettings.fromPickerState == 1) {
                suffix = "1_con_1";
            } else if (AppSettings.toPickerState == 1) {
                suffix = "2_con_2";
            }
            activity.findViewById(R.id.langs_frame_conv).setVisibility(View.GONE);
        }
        // The image screen always broadcasts. The other two broadcast only when one of their flags
        // was 1. An activity of any other type hides nothing and sends nothing.
        if (suffix != null) {
            // Example: a source pick on TranslationActivity sends action trans_lang_1 with extras
            // langname_trans_1, langcode_trans_1 and langflag_trans_1.
            Intent intent = new Intent("trans_lang_" + suffix);
            intent.putExtra("langname_trans_" + suffix, item.name);
            intent.putExtra("langcode_trans_" + suffix, item.code);
            intent.putExtra("langflag_trans_" + suffix, item.flag);
            activity.sendBroadcast(intent);
        }
        // Every flag is cleared after every tap, whatever the screen, so the next opening of a
        // picker must set its flag again.
        AppSettings.pickingSource = 0;
        AppSettings.pickingTarget = 0;
        AppSettings.fromPickerState = 0;
        AppSettings.toPickerState = 0;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagView;
        public TextView nameView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            flagView = itemView.findViewById(R.id.flag);
            nameView = itemView.findViewById(R.id.name);
        }
    }
}
