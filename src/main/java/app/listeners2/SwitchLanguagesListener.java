/*
 * Click handler that toggles the translation screen between the chosen language order and its
 * reverse. The activity's from and to language names and codes are only read, never changed, while
 * the static source and target codes, translation name, labels and flags are rewritten on each
 * click, so two clicks restore the starting state. counter records which order is showing.
 */
package app.listeners2;

import android.util.Log;
import android.view.View;

import com.example.translatorcamera.Modules.TranslationActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

import ads.AppSettings;

public class SwitchLanguagesListener implements View.OnClickListener {

    public final TranslationActivity activity;

    public SwitchLanguagesListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // counter alternates between 0 and 1. At 0 the reversed order is applied and the flag
        // becomes 1.
        if (activity.counter == 0) {
            TranslationActivity.langFromText.setText(activity.toLanguageName);
            TranslationActivity.langToText.setText(activity.fromLanguageName);

            // These static codes are what TranslateClickListener.translateText passes to the
            // activity, so the next translation uses the swapped direction.
            TranslationActivity.sourceLanguageCode = activity.toLanguageCode;
            TranslationActivity.targetLanguageCode = activity.fromLanguageCode;
            // With from name "English" and to name "French", the reversed name is
            // "French-English".
            TranslationActivity.translationName = activity.toLanguageName + "-" + activity.fromLanguageName;

            // A flag id of 0 falls back to a built-in drawable: ic_spain for the second flag and
            // ic_united_kingdom for the first, placed on whichever side each belongs in this
            // order.
            if (AppSettings.secondFlagId == 0) {
                // In the reversed order, the from side shows the to flag and the to side shows the
                // from flag.
                TranslationActivity.flagFromImage.setImageResource(R.drawable.ic_spain);
            } else {
                TranslationActivity.flagFromImage.setImageResource(AppSettings.secondFlagId);
            }

            if (AppSettings.firstFlagId == 0) {
                TranslationActivity.flagToImage.setImageResource(R.drawable.ic_united_kingdom);
            } else {
                TranslationActivity.flagToImage.setImageResource(AppSettings.firstFlagId);
            }
            Log.i("lng", "switchLanguages: " + TranslationActivity.sourceLanguageCode + TranslationActivity.targetLanguageCode);
            // counter is set last, after the views and codes already match the new order.
            activity.counter = 1;
        } else {
            // In the original order, names, codes and flags all return to their sides.
            TranslationActivity.langFromText.setText(activity.fromLanguageName);
            TranslationActivity.langToText.setText(activity.toLanguageName);

            TranslationActivity.sourceLanguageCode = activity.fromLanguageCode;
            TranslationActivity.targetLanguageCode = activity.toLanguageCode;
            TranslationActivity.translationName = activity.fromLanguageName + "-" + activity.toLanguageName;

            if (AppSettings.firstFlagId == 0) {
                TranslationActivity.flagFromImage.setImageResource(R.drawable.ic_united_kingdom);
            } else {
                TranslationActivity.flagFromImage.setImageResource(AppSettings.firstFlagId);
            }

            if (AppSettings.secondFlagId == 0) {
                TranslationActivity.flagToImage.setImageResource(R.drawable.ic_spain);
            } else {
                TranslationActivity.flagToImage.setImageResource(AppSettings.secondFlagId);
            }

            Log.i("lng", "switchLanguages: " + TranslationActivity.sourceLanguageCode + TranslationActivity.targetLanguageCode);
            // Any counter value other than 0 reaches this branch, and it always ends here at 0.
            activity.counter = 0;
        }
    }
}
