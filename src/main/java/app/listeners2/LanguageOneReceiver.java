/*
 * Receives the first-language choice and applies it to TranslationActivity. It sets the from name
 * and code on the activity, the flag id in AppSettings, and the static label, flag image, source
 * code and translation name the rest of the screen reads. It expects the intent's extras to hold
 * the langname_trans_1, langcode_trans_1 and langflag_trans_1 keys.
 */
package app.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.AppSettings;
import com.example.translatorcamera.Modules.TranslationActivity;

public class LanguageOneReceiver extends BroadcastReceiver {
    public final TranslationActivity activity;

    public LanguageOneReceiver(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (activity.counter == 1) {
            // Picked while the sides are swapped: the shown right side becomes the to side again.
            activity.toLanguageName = activity.fromLanguageName;
            activity.toLanguageCode = activity.fromLanguageCode;
            AppSettings.secondFlagId = AppSettings.firstFlagId;
            activity.counter = 0;
        }
        activity.fromLanguageName = bundle.getString("langname_trans_1");
        activity.fromLanguageCode = bundle.getString("langcode_trans_1");
        AppSettings.firstFlagId = bundle.getInt("langflag_trans_1");
        TranslationActivity.langFromText.setText(activity.fromLanguageName);
        TranslationActivity.sourceLanguageCode = activity.fromLanguageCode;
        TranslationActivity.flagFromImage.setImageResource(AppSettings.firstFlagId);
        // Built as from-to, for example English-French.
        TranslationActivity.translationName = activity.fromLanguageName + "-" + activity.toLanguageName;
    }
}
