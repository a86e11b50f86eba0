/*
 * Receives a translation of text from Camera_Translate_Activity, saves it as a row in the
 * translation table and then shows it. The language name and codes are read from the activity's
 * static fields when the result arrives, not when the request was made, so a change in between is
 * what gets stored. A failure shows a toast and hides the loading view.
 */
package app.listeners2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.translatorcamera.Modules.Camera_Translate_Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import translation.TranslationTask;

// Callback for translation results in Camera_Translate_Activity
public class TranslationSaveCallback implements TranslationTask.TranslateCallback {
    public final Camera_Translate_Activity activity;
    public final String text;

    public TranslationSaveCallback(Camera_Translate_Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onFailure(String error) {
        Log.d("Translations", "onFailure: " + error);
        Toast.makeText(activity, "translation not found!", Toast.LENGTH_SHORT).show();
        activity.loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String translation) {
        Log.d("Translations", "onSuccess: " + translation);
        SQLiteOpenHelper databaseHelper = activity.databaseHelper;
        String translationName = Camera_Translate_Activity.translationName;
        String translateFrom = Camera_Translate_Activity.translateFrom;
        String translateTo = Camera_Translate_Activity.translateTo;
        try {
            // getWritableDatabase can throw when the database cannot be opened; the catch below
            // keeps that from stopping the display steps.
            SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("text", text);
            values.put("translated", translation);
            values.put("translation_name", translationName);
            values.put("translate_from", translateFrom);
            values.put("translate_to", translateTo);
            values.put("favorite", 0);
            // The timestamp uses the device's default time zone and a year-first 24-hour pattern,
            // so text order matches time order.
            values.put("created_at",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
            // insert returns the new row id or -1 on failure; the result is only logged.
            Log.d("DataBaseTranslation", "insertMessage: row_id" + writableDatabase.insert("translation", null, values));
            writableDatabase.close();
        } catch (Exception e) {
            // The translation is still shown if saving it fails
        }
        activity.translatedTextView.setText(translation);
        activity.sourceLanguageLabel.setText(activity.targetLanguageName);
        activity.loadingContainer.setVisibility(View.GONE);
    }
}
