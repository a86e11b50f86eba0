/*
 * Keeps one app-open ad for the whole process and shows it when the app comes to the foreground.
 * The constructor registers the manager for activity callbacks and process lifecycle events.
 * Activity callbacks track the foreground activity and start loads. The process ON_START handler
 * then either shows the held ad on that activity or starts a load. The ad and the showing flag are
 * static, so every instance shares them.
 */
package com.example.translatorcamera.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.translatorcamera.ApplicationClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AppOpenAdCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public String adUnitId ;
    /**
     * Null means no ad is held, which is the only condition loadAd checks before requesting one.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Checked before showing or loading; nothing in this class sets it.
     */
    public static boolean isShowingAd = false;
    public final ApplicationClass application;
    /**
     * Set on activity start and resume, and cleared when any activity is destroyed, even if
     * another activity is still in front.
     */
    public Activity currentActivity;

    public AppOpenManager(ApplicationClass myApplication,String adUnitId) {
        this.adUnitId=adUnitId;
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Process ON_START arrives after the first activity's onStart, so currentActivity is
        // already set when onStart tries to show the ad.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public void loadAd() {
        if (appOpenAd != null ) {
            Log.d("AppOpenManager", "Ad already available");
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(appOpenAd);
                appOpenAd = ad;
                Log.d("AppOpenManager", "ad loaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("AppOpenManager", "error in loading\n" + loadAdError.getMessage());
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The load is asynchronous and uses the application context; the ad only becomes available
        // once onAdLoaded stores it in the static field.
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d("AppOpenManager", "App onStart");
        if (!isShowingAd && (appOpenAd != null)) {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(currentActivity);
        }
        else
        {
            // Also reached while an ad is showing; loadAd then returns early if an ad is still
            // held.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        if (!isShowingAd) {
            loadAd();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }
}
