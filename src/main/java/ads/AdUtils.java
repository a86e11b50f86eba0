/*
 * Loads and shows ads from two SDKs, caching them in static fields that the loaders fill, the show
 * methods consume, and the timer and listener classes clear. Loaders return early while a cached
 * ad exists, so whoever consumes an ad must null its field before asking for the next one.
 * showInterstitial puts up a loading dialog and hands off to InterstitialWaitTimer, which shows
 * the MAX interstitial 1.5 seconds later. Native views travel from loadNativeAd through the
 * nativeAdView field into a caller's FrameLayout.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.voice.translator.alllanguages.translator.voice.free.R;

public abstract class AdUtils {
    /**
     * Retry budget shared by every native load: each failure decrements it once and retries while
     * it is positive, so with the start value 2 only the first two failures overall trigger a
     * retry; no method here raises it again.
     */
    public static int nativeRetries = 2;
    /**
     * Google interstitial filled by preloadInterstitial, then shown and set back to null by
     * FullScreenWaitTimer; non-null means a preload has finished.
     */
    public static InterstitialAd interstitialAd;
    /**
     * AppLovin MAX interstitial, assigned when a load starts rather than when it finishes, so
     * non-null alone does not mean ready. It is reset to null on load failure and after each show
     * so that loadMaxInterstitial can create a new one.
     */
    public static MaxInterstitialAd maxInterstitial;
    /**
     * Last loaded native view waiting to be shown; loadNativeAd does nothing while it is set.
     */
    public static  MaxNativeAdView nativeAdView;
    /**
     * Starts a Google interstitial load only when none is held and the unit id is non-empty; the
     * result lands in interstitialAd asynchronously. Unlike the MAX loaders it does not check
     * AdConfig.adsDisabled.
     */
    public static void preloadInterstitial(AdCallback callback, Context context, final String adUnitId) {
        if (interstitialAd==null&&adUnitId!=null&&!adUnitId.isEmpty()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, adUnitId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                            interstitialAd = loadedAd;
                            // preload results are not reported to any listener
                            AdCallback listener = null;
                            if (listener != null) {
                                listener.onAdLoaded();
                            }
                            Log.i("ADS_UTILS", "onAdPreLoaded");
                        }
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // preload results are not reported to any listener
                            AdCallback listener = null;
                            if (listener != null) {
                                listener.onAdFailed();
                            }
                            Log.i("PreInterstitialError", loadAdError.getMessage()+ adUnitId);
                        }
                    });
        }
    }
    /**
     * Creates the MAX interstitial and starts loading it only if ads are enabled, none exists yet,
     * the activity is alive and the unit id is non-empty; otherwise it returns silently. Any
     * exception from the SDK is swallowed, leaving maxInterstitial however far it was set.
     */
    public static void loadMaxInterstitial(AdCallback callback, Activity activity, String  adUnitId){
        try {
            if (!AdConfig.adsDisabled && maxInterstitial == null && activity != null && !activity.isDestroyed() && adUnitId != null && !adUnitId.isEmpty()) {
                // Assigned before loadAd, so repeat calls made during the load are no-ops.
                maxInterstitial = new MaxInterstitialAd(adUnitId, activity);
                maxInterstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // load results are not reported to any listener
                        AdCallback listener = null;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                        System.out.println("ADS_UTILS" + "onAdPreLoaded");
                    }
                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // Cleared so the next loadMaxInterstitial call can create a fresh
                        // instance; otherwise the failed one would block every later load.
                        maxInterstitial = null;
                        // load results are not reported to any listener
                        AdCallback listener = null;
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                        System.out.println("ADS_UTILS" + error.getMessage());
                    }
                    // Display events are handled by TimerAdListener, which InterstitialWaitTimer
                    // installs in place of this listener just before showing.
                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }
                    @Override
                    public void onAdHidden(MaxAd ad) {

                    }
                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }
                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                    }
                });
                maxInterstitial.loadAd();
            }
        }catch (Exception ex){

        }
    }
    /**
     * Loads one native ad into a view built from the applovin_native_layout binder. It skips the
     * load when a view is cached, ads are disabled or the unit id is empty. Results reach the
     * callback and, on success, a broadcast with action "native".
     */
    public static void loadNativeAd(AdCallback callback, Activity activity, final String adUnitId) {
        if (nativeAdView==null&&!AdConfig.adsDisabled && adUnitId != null&&!adUnitId.isEmpty()) {
            final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.applovin_native_layout)
                    .setTitleTextViewId(R.id.native_ad_title)
                    .setBodyTextViewId(R.id.native_ad_body)
                    .setAdvertiserTextViewId(R.id.native_ad_advertiser)
                    .setIconImageViewId(R.id.native_ad_icon)
                    .setMediaContentViewGroupId(R.id.native_ad_media)
                    .setOptionsContentViewGroupId(R.id.ad_choices_container)
                    .setCallToActionButtonId(R.id.native_ad_call_to_action)
                    .build();
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
            nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
                   // Cached for showNativeAd; this also blocks further loads until the field is
                   // cleared.
                   nativeAdView=maxNativeAdView;


                    if(callback!=null)
                        callback.onAdLoaded();
                    // Lets receivers registered for the "native" action know a view is ready; the
                    // extra "_laoded" is set to "loaded".
                    Intent data = new Intent("native");
                    data.putExtra("_laoded","loaded");
                    activity.sendBroadcast(data);
                    Log.i("ADS_UTILS","native loaded");

                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    // Retries with the same callback while the shared budget lasts; nativeAdView
                    // is still null here, so the recursive call passes the guard. The callback
                    // still gets onAdFailed below even when a retry starts, so it may later also
                    // get onAdLoaded.
                    if(nativeRetries>0) {
                        nativeRetries -= 1;
                        loadNativeAd(callback, activity, adUnitId);
                        Log.i("ADS_UTILS","native preloaded"+ maxError.getCode());

                    }
                    if(callback!=null)
                        callback.onAdFailed();
                }

                @Override
                public void onNativeAdClicked(MaxAd maxAd) {
                    // A clicked ad is dropped and a replacement loaded without a callback, so the
                    // next showNativeAd gets a fresh view.
                    nativeAdView=null;
                    loadNativeAd(null, activity, adUnitId);
                }

            });
            nativeAdLoader.loadAd(new MaxNativeAdView(binder, activity));
        }
    }
    /**
     * Shows the ready MAX interstitial after a 1.5 second loading dialog. If ads are disabled or
     * no ad is ready, it instead reloads at once (when reloadOnShow), finishes the activity (when
     * finishActivity) and reports onAdFailed. On the ready path, InterstitialWaitTimer and
     * TimerAdListener run the same follow-up steps once the ad closes or fails.
     */
    public static void showInterstitial(boolean finishActivity, Intent intent, AdCallback callback, Activity activity, String adUnitId,
                                        boolean reloadOnShow) {
        // The dialog is built before the readiness check but shown only on the ready path.
        Dialog loadingDialog = new Dialog(activity);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.ad_loading_layout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        // no follow-up intent is handed to the timer
        CountDownTimer countDownTimer=
                new InterstitialWaitTimer(1500, 500,
                     loadingDialog,  reloadOnShow, activity, adUnitId, finishActivity, null, callback);
        // isReady separates a finished load from one still in flight, because maxInterstitial is
        // set as soon as loading starts.
        if (AdConfig.adsDisabled||maxInterstitial == null || !maxInterstitial.isReady()){
            if (reloadOnShow) {
                loadMaxInterstitial(null, activity, adUnitId);
            }
            if (finishActivity) {
                activity.finish();
            }
            if (callback != null) {
                callback.onAdFailed();
            }
            return;
        }

        // Errors from showing the dialog are ignored so the timer below still runs; its onFinish
        // path closes the dialog and drives navigation either way.
        try{
            loadingDialog.show();
        } catch (Exception ignore) {
        }
        // With 1500 ms and a 500 ms interval, the ticks do nothing and onFinish shows the ad about
        // 1.5 s after the dialog appears.
        countDownTimer.start();

    }
    /**
     * Moves the cached native view into frameLayout and makes it visible. If no view is cached or
     * ads are disabled, it hides the container and starts a load when no view is cached. adUnitId
     * must be non-null because isEmpty is called on it directly.
     */
    public static void showNativeAd(FrameLayout frameLayout
            , final AdCallback callback, Activity activity, final String adUnitId, boolean reloadOnShow) {
        if(nativeAdView!=null&&!AdConfig.adsDisabled&&!adUnitId.isEmpty()) {
            FrameLayout nativeAdeview=nativeAdView;
            // The view fills the container, with an 8-pixel bottom margin.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins( 0,0,0, 8);
            nativeAdeview.setLayoutParams(layoutParams);
            // A view can have only one parent, so it is detached from the container that showed it
            // before; addView would throw otherwise.
            try {
                if (nativeAdeview.getParent() != null) {
                    ((ViewGroup) nativeAdeview.getParent()).removeView(nativeAdeview);
                }
            } catch (Exception ignore) {
            }
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdeview);
            frameLayout.setVisibility(View.VISIBLE);

            // Clearing the field first is required because loadNativeAd returns early while a view
            // is cached; the view just added stays in frameLayout.
            if(reloadOnShow){
                nativeAdView = null;
                loadNativeAd(null, activity,adUnitId);
            }

        } else {
            frameLayout.setVisibility(View.GONE);
            // No load is started while a view is still cached, for example when only adsDisabled
            // blocked the show.
            if(nativeAdView==null)
            loadNativeAd(null, activity,adUnitId);
        }

    }
    /**
     * In the MAX and FullScreenWaitTimer show flows, onAdFailed is also sent after an ad is closed
     * normally, so in those paths it marks the end of the flow.
     */
    public interface AdCallback {
        void onAdFailed();

        void onAdLoaded();

    }
}
