/*
 * Google interstitial load callback for a flow that shows the ad as soon as it loads. A loaded ad
 * is shown at once with a FullScreenAdListener that reads this object's fields. A failed load
 * closes the loading dialog, finishes the activity or starts the intent, and reports onAdFailed.
 * The loaded ad is not stored in AdUtils.interstitialAd.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final boolean finishOnFail;
    public final Activity activity;
    public final Intent intent;
    public final AdUtils.AdCallback callback;
    public final Dialog loadingDialog;

    public InterstitialLoadCallback(boolean finishOnFail, Activity activity,
                                    Intent intent, AdUtils.AdCallback callback, Dialog loadingDialog) {
        this.finishOnFail = finishOnFail;
        this.activity = activity;
        this.intent = intent;
        this.callback = callback;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The listener gets this object so it can reach the activity, intent, callback and dialog.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdListener(this));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        try {
            loadingDialog.hide();
            loadingDialog.dismiss();
        } catch (Exception ex) {
        }
        if (finishOnFail) {
            activity.finish();
        } else {
            if (intent != null) activity.startActivity(intent);
        }
        if (callback != null) callback.onAdFailed();
    }
}
