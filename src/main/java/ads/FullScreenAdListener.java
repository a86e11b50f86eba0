/*
 * Reacts to the Google interstitial's full-screen events, using the activity, intent, callback and
 * dialog held by the InterstitialLoadCallback that created it. When the ad is closed or fails to
 * show, it finishes the activity or starts the intent. A close reports onAdLoaded and a failure
 * reports onAdFailed. The loading dialog is closed when the ad appears or fails to show.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdListener extends FullScreenContentCallback {

    public final InterstitialLoadCallback loader;

    public FullScreenAdListener(InterstitialLoadCallback loadCallback) {
        this.loader = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // finishOnFail also governs the normal dismissal path, so the intent starts only when it
        // is false.
        if (loader.finishOnFail) {
            loader.activity.finish();
        } else {
            if (loader.intent != null) loader.activity.startActivity(loader.intent);
        }
        if (loader.callback != null) loader.callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        try {
            loader.loadingDialog.hide();
            loader.loadingDialog.dismiss();
        } catch (Exception ex) {
        }
        if (loader.finishOnFail) {
            loader.activity.finish();
        } else {
            if (loader.intent != null) loader.activity.startActivity(loader.intent);
        }
        if (loader.callback != null) loader.callback.onAdFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        try {
            loader.loadingDialog.hide();
            loader.loadingDialog.dismiss();
        } catch (Exception ex) {
        }
    }
}
