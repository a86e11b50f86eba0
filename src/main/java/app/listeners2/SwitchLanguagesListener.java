package app.listeners2;

import android.util.Log;
import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import ads.AppSettings;

/**
 * Each click toggles between the original language order and its reverse.
 */
public class SwitchLanguagesListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public SwitchLanguagesListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // languagesSwapped alternates between 0 and 1. At 0 the original order is applied and the
        // flag becomes 1.
        if (activity.languagesSwapped == 0) {
            TranslationActivity.fromLanguageView.setText(activity.originalFromName);
            TranslationActivity.toLanguageView.setText(activity.originalToName);

            TranslationActivity.fromLanguageCode = activity.originalFromCode;
            TranslationActivity.toLanguageCode = activity.originalToCode;

            // A resource id of 0 means no flag was chosen, so a default drawable is used.
            if (AppSettings.rightFlagResource == 0) {
                // In the original order, the from side shows the right flag and the to side shows
                // the left flag.
                TranslationActivity.fromLanguageFlag.setImageResource(R.drawable.ic_spain);
            } else {
                TranslationActivity.fromLanguageFlag.setImageResource(AppSettings.rightFlagResource);
            }

            if (AppSettings.leftFlagResource == 0) {
                TranslationActivity.toLanguageFlag.setImageResource(R.drawable.ic_united_kingdom);
            } else {
                TranslationActivity.toLanguageFlag.setImageResource(AppSettings.leftFlagResource);
            }
            // The two codes are logged with no separator between them.
            Log.i("lng", "switchLanguages: " + TranslationActivity.fromLanguageCode + TranslationActivity.toLanguageCode);
            activity.languagesSwapped = 1;
        } else {
            // In the reversed order, names, codes and flags all swap sides.
            TranslationActivity.fromLanguageView.setText(activity.originalToName);
            TranslationActivity.toLanguageView.setText(activity.originalFromName);

            TranslationActivity.fromLanguageCode = activity.originalToCode;
            TranslationActivity.toLanguageCode = activity.originalFromCode;

            if (AppSettings.leftFlagResource == 0) {
                TranslationActivity.fromLanguageFlag.setImageResource(R.drawable.ic_united_kingdom);
            } else {
                TranslationActivity.fromLanguageFlag.setImageResource(AppSettings.leftFlagResource);
            }

            if (AppSettings.rightFlagResource == 0) {
                TranslationActivity.toLanguageFlag.setImageResource(R.drawable.ic_spain);
            } else {
                TranslationActivity.toLanguageFlag.setImageResource(AppSettings.rightFlagResource);
            }

            Log.i("lng", "switchLanguages: " + TranslationActivity.fromLanguageCode + TranslationActivity.toLanguageCode);
            activity.languagesSwapped = 0;
        }
    }
}
