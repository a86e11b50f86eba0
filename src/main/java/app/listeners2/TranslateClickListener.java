/*
 * Click handler for the translate button: it may show an interstitial ad first, then sends the
 * input text for translation with the current static source and target codes.
 */
package app.listeners2;

import android.util.Log;
import android.view.View;

import ads.AdConfig;
import ads.AdUtils;
import config.AppConfig;
import com.example.translatorcamera.Modules.TranslationActivity;

public class TranslateClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    public TranslateClickListener(TranslationActivity activity) {
        this.activity = activity;
    }

    public final void translateText() {
        String text = activity.inputText.getText().toString();
        // Only a zero-length input is skipped; input of spaces alone is still sent.
        if (!text.isEmpty()) {
            // The codes are read at send time, so a SwitchLanguagesListener toggle made just
            // before the click applies.
            activity.translateText(TranslationActivity.sourceLanguageCode, TranslationActivity.targetLanguageCode, text);
            Log.i("spk_trans", "onActivityResult: " + TranslationActivity.sourceLanguageCode + " to " + TranslationActivity.targetLanguageCode);
        }
    }

    @Override
    public void onClick(View view) {
        // Translation runs directly when ads are disabled or interstitials are off; otherwise it
        // waits for the ad callback.
        if (!AdConfig.adsDisabled) {
            if (AppConfig.interstitialEnabled) {
                AdUtils.showInterstitial(
                        false,
                        null,
                        new AdUtils.AdCallback() {
                            @Override
                            public void onAdFailed() {
                                // Both ad outcomes lead to translateText, so a failed ad never
                                // blocks the translation.
                                translateText();
                            }

                            @Override
                            public void onAdLoaded() {
                                translateText();
                            }
                        },
                        activity,
                        AppConfig.interstitialAdId,
                        true
                );
            } else {
                translateText();
            }
        } else {
            translateText();
        }
    }
}
