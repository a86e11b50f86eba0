/*
 * Receives the second-language choice and applies it to TranslationActivity. It sets the to name
 * and code on the activity, the flag id in AppSettings, and the static label, flag image, target
 * code and translation name the rest of the screen reads. It expects the intent's extras to hold
 * the langname_trans_2, langcode_trans_2 and langflag_trans_2 keys.
 */
package app.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.AppSettings;
import com.example.translatorcamera.Modules.TranslationActivity;

public class LanguageTwoReceiver extends BroadcastReceiver {
    public final TranslationActivity activity;

    public LanguageTwoReceiver(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (activity.counter == 1) {
            // Picked while the sides are swapped: the shown left side becomes the from side again.
            activity.fromLanguageName = activity.toLanguageName;
            activity.fromLanguageCode = activity.toLanguageCode;
            AppSettings.firstFlagId = AppSettings.secondFlagId;
            activity.counter = 0;
        }
        activity.toLanguageName = bundle.getString("langname_trans_2");
        activity.toLanguageCode = bundle.getString("langcode_trans_2");
        AppSettings.secondFlagId = bundle.getInt("langflag_trans_2");
        TranslationActivity.langToText.setText(activity.toLanguageName);
        TranslationActivity.targetLanguageCode = activity.toLanguageCode;
        TranslationActivity.flagToImage.setImageResource(AppSettings.secondFlagId);
        // Built as from-to, so picking a new right side changes only the part after the dash.
        TranslationActivity.translationName = activity.fromLanguageName + "-" + activity.toLanguageName;
    }
}
