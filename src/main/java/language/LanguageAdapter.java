package language;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.translatorcamera.Modules.ConversationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.util.ArrayList;

import ads.AppSettings;
import ads.LanguageItem;

/**
 * Language list of the conversation screen. A tap sends the picked language to the side whose
 * picker is open, then closes the picker.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public ArrayList<LanguageItem> items;
    public final ConversationActivity activity;

    public LanguageAdapter(ArrayList<LanguageItem> items, ConversationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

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
        holder.itemView.setOnClickListener(v -> pick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void pick(LanguageItem item) {
        Intent intent = null;
        if (AppSettings.fromPickerState == 1) {
            intent = new Intent("trans_lang_1_con_1");
            intent.putExtra("langname_trans_1_con_1", item.name);
            intent.putExtra("langcode_trans_1_con_1", item.code);
            intent.putExtra("langflag_trans_1_con_1", item.flag);
        } else if (AppSettings.toPickerState == 1) {
            intent = new Intent("trans_lang_2_con_2");
            intent.putExtra("langname_trans_2_con_2", item.name);
            intent.putExtra("langcode_trans_2_con_2", item.code);
            intent.putExtra("langflag_trans_2_con_2", item.flag);
        }
        if (intent != null) {
            activity.sendBroadcast(intent);
        }
        activity.findViewById(R.id.langs_frame_conv).setVisibility(View.GONE);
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
