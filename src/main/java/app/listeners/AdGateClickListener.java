/*
 * Click handler that ends in the activity's exit dialog on every branch. It opens the dialog
 * directly when ads are disabled or interstitials are switched off, and otherwise only after an
 * interstitial ad attempt, through the ad callback.
 */
package app.listeners;

import android.view.View;

import ads.AdUtils;
import ads.AdConfig;

import com.example.translatorcamera.MainActivity;

import config.AppConfig;

public class AdGateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdGateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdConfig.adsDisabled) {
            activity.showExitDialog();
        } else {
            if (AppConfig.interstitialEnabled){
                // Both callback outcomes open the exit dialog, so an ad that fails to load does
                // not keep the user from it.
                AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                    @Override
                    public void onAdLoaded() {
                        activity.showExitDialog();
                    }

                    @Override
                    public void onAdFailed() {
                        activity.showExitDialog();
                    }
                }, activity, AppConfig.interstitialAdUnit,true);
            } else {
                activity.showExitDialog();
            }

        }
    }
}
