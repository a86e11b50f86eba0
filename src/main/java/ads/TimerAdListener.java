/*
 * Handles the display events of a MAX interstitial shown by InterstitialWaitTimer, reading the
 * dialog, reload, navigation and callback settings from that timer. Load events are ignored
 * because a reload creates a new MaxInterstitialAd with its own listener. On display it closes the
 * loading dialog. When the ad is hidden or fails to display, it clears AdUtils.maxInterstitial,
 * optionally reloads, finishes the activity or starts nextIntent, and reports onAdFailed.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class TimerAdListener implements MaxAdListener {

    private final InterstitialWaitTimer waitTimer;

    public TimerAdListener(InterstitialWaitTimer waitTimer) {
        this.waitTimer = waitTimer;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

        System.out.println("ADS_UTILS" + "onAdPreLoadedDisplayed");
        try {
            waitTimer.loadingDialog.hide();
            waitTimer.loadingDialog.dismiss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Cleared first so the reload below passes the null check in loadMaxInterstitial.
        AdUtils.maxInterstitial = null;
        if (waitTimer.reloadOnFail) {
            AdUtils.loadMaxInterstitial(
                    null, waitTimer.activity, waitTimer.adUnitId);
        }
        if (waitTimer.finishOnDismiss) {
            waitTimer.activity.finish();
        } else {
            if (waitTimer.nextIntent != null)
                waitTimer.activity.startActivity(waitTimer.nextIntent);
        }
        if (waitTimer.callback != null)
            waitTimer.callback.onAdFailed();

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The dialog is closed here because onAdDisplayed never ran for a failed display.
        try {
            waitTimer.loadingDialog.hide();
            waitTimer.loadingDialog.dismiss();
        } catch (Exception ignore) {
        }
        AdUtils.maxInterstitial = null;
        if (waitTimer.reloadOnFail) {
            AdUtils.loadMaxInterstitial(null, waitTimer.activity, waitTimer.adUnitId);
        }
        if (waitTimer.finishOnDismiss) {
            waitTimer.activity.finish();
        } else {
            if (waitTimer.nextIntent != null) waitTimer.activity.startActivity(waitTimer.nextIntent);
        }
        if (waitTimer.callback != null) {
            waitTimer.callback.onAdFailed();
        }
    }
}
