/*
 * Receives the translation of text read from an image in ImageToTextActivity. On success it first
 * stores the source and result as a new row in the translation table, then shows the result and
 * language name and hides the progress bar; on failure it shows a toast and hides the progress
 * bar. Language values come from ImageToTextActivity's static fields as they stand when the result
 * arrives.
 */
package app.listeners2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.ImageToTextActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import translation.TranslationTask;

public class ImageTextTranslationCallback implements TranslationTask.TranslateCallback {
    public final ImageToTextActivity activity;
    public final String text;

    public ImageTextTranslationCallback(ImageToTextActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onFailure(String error) {
        Log.d("Translations", "onFailure: " + error);
        Toast.makeText(activity, "translation not found!", Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String translation) {
        Log.d("Translations", "onSuccess: " + translation);
        SQLiteOpenHelper databaseHelper = activity.translationDatabase;
        String translationPair = ImageToTextActivity.languagePair;
        try {
            SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("text", text);
            values.put("translated", translation);
            values.put("translation_name", translationPair);
            // The language columns hold the codes the translation was made with.
            values.put("translate_from", ImageToTextActivity.sourceLanguageCode);
            values.put("translate_to", ImageToTextActivity.targetLanguageCode);
            // New rows start as non-favorites with favorite set to 0.
            values.put("favorite", 0);
            // created_at is written as local-time text in 24-hour form, year first, so string
            // order matches time order.
            values.put("created_at",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            // insert returns the new row id, or -1 when SQLite rejects the row, and that value is
            // only logged.
            Log.d("DataBaseTranslation", "insertMessage: row_id" + writableDatabase.insert("translation", null, values));
            writableDatabase.close();
        } catch (Exception e) {
            // The translation is still shown if saving it fails
        }
        activity.translatedText.setText(translation);
        activity.languagesText.setText(activity.languageName);
        activity.progressBar.setVisibility(View.GONE);
    }
}
