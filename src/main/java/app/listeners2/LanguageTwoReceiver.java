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
        // Expects extras "langname_trans_2", "langcode_trans_2" and "langflag_trans_2". The flag
        // is a drawable resource id.
        Bundle bundle = intent.getExtras();
        activity.secondLanguageName = bundle.getString("langname_trans_2");
        activity.secondLanguageCode = bundle.getString("langcode_trans_2");
        AppSettings.secondFlagId = bundle.getInt("langflag_trans_2");
        TranslationActivity.secondLanguageLabel.setText(activity.secondLanguageName);
        // The static code is what the translate button reads as the target language.
        TranslationActivity.toLanguageCode = activity.secondLanguageCode;
        TranslationActivity.secondLanguageFlag.setImageResource(AppSettings.secondFlagId);
        // Rebuilt from both names, e.g. "English-French", so the pair reflects whichever side
        // changed last.
        TranslationActivity.languagePair = activity.firstLanguageName + "-" + activity.secondLanguageName;
    }
}
