/*
 * Handles the loading screen's continue button: the privacy checkbox must be ticked, and then it
 * moves to the splash activity, possibly after an interstitial wait. A first-run preference
 * decides whether a reopen event is logged. With ads enabled, it shows the wait dialog and starts
 * the wait timer only when an interstitial is already cached in AdUtils. Otherwise it calls the
 * failure callback, which navigates straight away.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.example.translatorcamera.LoadingActivity;
import com.example.translatorcamera.splashActivity;
import com.safedk.android.utils.Logger;
import com.voice.translator.alllanguages.translator.voice.free.R;

import ads.AdUtils;
import ads.AdConfig;
import ads.FullScreenWaitTimer;
import analytics.Analytics;

public class SplashContinueListener implements View.OnClickListener {
    public final LoadingActivity activity;

    public SplashContinueListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag defaults to false, so a missing key means no reopen event.
        SharedPreferences prefs = activity.getSharedPreferences(
            "PREFERENCE", Context.MODE_PRIVATE);

        if (prefs.getBoolean("isFirstRun", false)) {
            Analytics.logEvent("Splash_Continue_ReOpen", activity);
        }

        // With the box unchecked only a toast appears: no navigation and no continue-button event.
        if (activity.checkBox.isChecked()) {
            if (!AdConfig.adsDisabled) {
                // Both outcomes open the splash activity, so navigation does not depend on whether
                // an ad is shown.
                AdUtils.AdCallback callback = new AdUtils.AdCallback() {
                    @Override
                    public void onAdLoaded() {
                        safedkStartActivity(activity,
                            new Intent(activity, splashActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        safedkStartActivity(activity,
                            new Intent(activity, splashActivity.class));
                    }
                };

                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.ad_loading_layout);
                dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);

                // The timer receives the callback and dialog; it is built on every ad-enabled
                // click but started only when a cached ad exists.
                CountDownTimer timer = new FullScreenWaitTimer(
                    1000L, 500L, false,
                    activity, "ca-app-pub-0000000000000000/0000000000",
                    false, null,
                    callback, dialog);

                // The check reads an ad already held by AdUtils; this listener never requests an
                // ad itself.
                if (AdUtils.interstitialAd != null) {
                    try {
                        // An exception from showing the dialog is swallowed so the timer is still
                        // started.
                        dialog.show();
                    } catch (Exception ignored) {
                    }
                    timer.start();
                } else {
                    // Runs the same navigation as a failed ad, with no dialog and no timer.
                    callback.onAdFailed();
                }
            } else {
                safedkStartActivity(activity,
                    new Intent(activity, splashActivity.class));
            }

            // Logged for every accepted click, on both the ad and the no-ad path.
            Analytics.logEvent("Splash_Continue_Button", activity);

        } else {
            Toast.makeText(activity,
                "In order to continue you should have to accept Privacy Policy!",
                Toast.LENGTH_SHORT).show();
        }
    }

    // Logged wrapper around Activity.startActivity
    public static void safedkStartActivity(Activity target, Intent intent) {
        // The log line is written before the null check, so a null intent logs but starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
