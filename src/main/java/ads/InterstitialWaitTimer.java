/*
 * Countdown started by AdUtils.showInterstitial while its loading dialog is up; when it ends, it
 * hands its settings to a TimerAdListener and shows AdUtils.maxInterstitial. If that throws, for
 * example because the field was cleared in the meantime, it runs the failure steps itself: close
 * the dialog, clear and optionally reload the interstitial, finish or navigate, then report
 * onAdFailed.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;

public class InterstitialWaitTimer extends CountDownTimer {
    public final Dialog loadingDialog;
    public final boolean reloadOnFail;
    public final Activity activity;
    public final String adUnitId;
    public final boolean finishOnDismiss;
    public final Intent nextIntent;
    public final AdUtils.AdCallback callback;

    public InterstitialWaitTimer(long millisInFuture, long countDownInterval,
                                 Dialog loadingDialog, boolean reloadOnFail, Activity activity,
                                 String adUnitId, boolean finishOnDismiss, Intent nextIntent,
                                 AdUtils.AdCallback callback) {
        super(millisInFuture, countDownInterval);
        this.loadingDialog = loadingDialog;
        this.reloadOnFail = reloadOnFail;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.finishOnDismiss = finishOnDismiss;
        this.nextIntent = nextIntent;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        try {
            // Replaces the load listener set by loadMaxInterstitial, so show events reach
            // TimerAdListener.
            AdUtils.maxInterstitial.setListener(new TimerAdListener(this));
            AdUtils.maxInterstitial.showAd();

        } catch (Exception ignore) {
            try {
                loadingDialog.hide();
                loadingDialog.dismiss();
            } catch (Exception ignore1) {
            }
            // Cleared before reloading because loadMaxInterstitial returns early while an instance
            // exists.
            AdUtils.maxInterstitial = null;
            if (reloadOnFail) {
                AdUtils.loadMaxInterstitial(null, activity, adUnitId);
            }
            if (finishOnDismiss) {
                activity.finish();
            } else {
                if (nextIntent != null) activity.startActivity(nextIntent);
            }
            if(callback!=null)
                callback.onAdFailed();
        }


    }
}
