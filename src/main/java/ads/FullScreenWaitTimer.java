/*
 * Delayed show step for the Google interstitial held in AdUtils.interstitialAd: when the countdown
 * ends, it installs a full-screen callback and shows the ad. Each ending (ad closed, show failure
 * or exception) clears the field, optionally preloads another ad, then finishes the activity or
 * starts nextIntent and reports onAdFailed. The dialog is closed when the ad appears, or on the
 * failure paths. Unlike InterstitialWaitTimer, its constructor takes the dialog last.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenWaitTimer extends CountDownTimer {



    /**
     * All fields are fixed at construction and read by the anonymous callback after the countdown
     * ends.
     */
    public final boolean reloadOnFail;
    public final Activity activity;
    public final String adUnitId;
    public final boolean finishOnDismiss;
    public final Intent nextIntent;
    public final AdUtils.AdCallback callback;
    public final Dialog loadingDialog;

    public FullScreenWaitTimer(long millisInFuture, long countDownInterval,
                               boolean reloadOnFail, Activity activity,
                               String adUnitId, boolean finishOnDismiss, Intent nextIntent,
                               AdUtils.AdCallback callback, Dialog loadingDialog) {
        super(millisInFuture, countDownInterval);
        this.reloadOnFail = reloadOnFail;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.finishOnDismiss = finishOnDismiss;
        this.nextIntent = nextIntent;
        this.callback = callback;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Ticks do nothing; only the end of the countdown matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {

        // If interstitialAd is null, the call below throws and the catch block runs the failure
        // steps.
        try {
            AdUtils.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError e) {
                    try {
                        loadingDialog.hide();
                        loadingDialog.dismiss();
                    } catch (Exception ignore) {
                    }

                    // Cleared before preloading, as after a dismissal or a thrown exception.
                    AdUtils.interstitialAd = null;
                    if (reloadOnFail) {
                        AdUtils.preloadInterstitial(null, activity, adUnitId);
                    }
                    if (finishOnDismiss) {
                        activity.finish();
                    } else {
                        if (nextIntent != null) activity.startActivity(nextIntent);
                    }
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {

                    // The dialog goes once the ad covers the screen, so the dismissal handler
                    // below does not touch it.
                    try {
                        loadingDialog.hide();
                        loadingDialog.dismiss();
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // preloadInterstitial loads only while this field is null, so the field must
                    // be cleared before the reload call.
                    AdUtils.interstitialAd = null;
                    if (reloadOnFail) {
                        AdUtils.preloadInterstitial(null, activity, adUnitId);
                    }
                    if (finishOnDismiss) {
                        activity.finish();
                    } else {
                        if (nextIntent != null) activity.startActivity(nextIntent);
                    }
                    if (callback != null) {
                        callback.onAdFailed();
                    }
                }
            });

            AdUtils.interstitialAd.show(activity);

        } catch (Exception ignore) {
            // Handles a null ad or a show exception with the same steps as a show failure.
            AdUtils.interstitialAd = null;
            if (reloadOnFail) {
                AdUtils.preloadInterstitial(null, activity, adUnitId);
            }
            try {
                loadingDialog.hide();
                loadingDialog.dismiss();
            } catch (Exception ignore1) {
            }
            if (finishOnDismiss) {
                activity.finish();
            } else {
                if (nextIntent != null) activity.startActivity(nextIntent);
            }
            if (callback != null) {
                callback.onAdFailed();
            }
        }


    }
}
