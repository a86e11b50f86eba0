/*
 * Toggles the favorite flag of the translation shown on TranslationActivity. It reads the row by
 * the activity's rowId, writes the flipped value through the activity's database helper and swaps
 * the star icon to match. With no row id it only shows a toast.
 */
package app.listeners2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.conversation.TranslationRecord;
import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class FavoriteToggleListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public FavoriteToggleListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A rowId of -1 means no translation is tied to this screen yet, so the user is asked to
        // translate first.
        if (activity.rowId != -1) {
            SQLiteOpenHelper database = activity.database;
            String id = String.valueOf(activity.rowId);
            Log.d("DataBaseTranslation", "SELECT  * FROM translation WHERE t_id=?");
            SQLiteDatabase readableDatabase = database.getReadableDatabase();
            // The id is bound as a query argument rather than placed in the SQL text.
            Cursor cursor = readableDatabase.rawQuery("SELECT  * FROM translation WHERE t_id=?", new String[]{id});
            TranslationRecord translation;
            if (cursor.moveToFirst()) {
                translation = new TranslationRecord();
                translation.translationId = cursor.getInt(cursor.getColumnIndex("t_id"));
                translation.text = cursor.getString(cursor.getColumnIndex("text"));
                translation.translated = cursor.getString(cursor.getColumnIndex("translated"));
                translation.translationName = cursor.getString(cursor.getColumnIndex("translation_name"));
                translation.translateFrom = cursor.getString(cursor.getColumnIndex("translate_from"));
                translation.translateTo = cursor.getString(cursor.getColumnIndex("translate_to"));
                // The favorite column is read as text and parsed, so a value that is not a whole
                // number throws NumberFormatException here.
                translation.favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndex("favorite")));
                cursor.getString(cursor.getColumnIndex("created_at"));
            } else {
                translation = null;
            }
            cursor.close();
            // The row is gone (deleted from history while this screen kept its id): nothing to
            // toggle.
            if (translation == null) {
                readableDatabase.close();
                return;
            }
            Log.d("DataBaseTranslation", "getAllMessages: count: " + translation.text);
            readableDatabase.close();
            // Only 0 and 1 are toggled; any other stored value leaves both the row and the icon
            // untouched. The icon changes only when the update reports at least one changed row.
            int fav = translation.favorite;
            if (fav == 0) {
                if (activity.database.updateFavorite(String.valueOf(activity.rowId), 1) > 0) {
                    TranslationActivity.favoriteButton.setImageResource(R.drawable.ic_star_brown);
                }
            } else {
                if (fav == 1) {
                    if (activity.database.updateFavorite(String.valueOf(activity.rowId), 0) > 0) {
                        TranslationActivity.favoriteButton.setImageResource(R.drawable.ic_star_grey);
                    }
                }
            }
        } else {
            Toast.makeText(activity, "please translate text..", Toast.LENGTH_SHORT).show();
        }
    }
}
