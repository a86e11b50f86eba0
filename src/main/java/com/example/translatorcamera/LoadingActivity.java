/*
 * Splash screen that starts ad loading, a remote config fetch when the device is online, a delayed
 * progress task and topic subscription, then waits for a tap on the continue layout. Online, the
 * fetch result goes to DispatchAdapter; offline, resetFlags clears the feature flags here and in
 * AppConfig instead. The many public fields are state shared with listener classes that receive
 * this activity, such as LoadingProgressTask and SplashContinueListener.
 */
package com.example.translatorcamera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.notification.fcm.services.FcmFireBaseID;
import com.voice.translator.alllanguages.translator.voice.free.R;

import app.async.DispatchAdapter;

import remoteconfig.FetchTask;
import remoteconfig.RemoteConfigSettings;

import config.AppConfig;

import app.listeners.LoadingProgressTask;
import app.listeners.PrivacyPolicyListener;
import app.listeners.SplashContinueListener;

import ads.AdConfig;
import ads.AdUtils;

public class LoadingActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the progress task first runs; static, and onCreate overwrites
     * it to 70 before it is used.
     */
    public static int splashDelayMs = 80;
    public static String lastMessage;
    public boolean adClicked;
    public boolean adReady;
    public boolean bannerShown;
    public boolean cameraReady;
    public boolean configReady;
    public boolean consentGiven;
    public ProgressBar progressBar;
    public boolean dialogShown;
    public boolean exitShown;
    public boolean fcmRegistered;
    public boolean fetchDone;
    public boolean historySaved;
    public boolean interstitialShown;
    public boolean languageChosen;
    public ConstraintLayout continueLayout;
    public String inputText;
    public String sourceLanguage;
    public String lastTranslation;
    public CheckBox checkBox;
    /**
     * Created with the looper of the thread that constructs the activity, so posted tasks run on
     * that same thread.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public BroadcastReceiver receiver;
    public boolean networkChecked;
    public boolean nativeAdLoaded;
    public FrameLayout nativeAdContainer;
    public boolean offlineReady;
    public TextView privacyPolicyView;
    public boolean permissionGranted;
    public String outputText;
    public boolean premiumChecked;
    public boolean privacyAccepted;
    public boolean ratingPrompted;
    public boolean rewardReady;
    public String targetLanguage;
    public boolean rateShown;
    public boolean tutorialSeen;
    public boolean termsAccepted;
    public FirebaseRemoteConfig remoteConfig;
    public int progress = 0;
    public boolean voiceEnabled;

    /**
     * Sets every string here and its AppConfig twin to empty and every flag to false, so an
     * offline launch starts from a known state. fetchDone, configReady, rateShown and
     * interstitialShown have no AppConfig twin and are cleared only locally.
     */
    public final void resetFlags() {
        sourceLanguage = "";
        AppConfig.sourceLanguage = "";
        targetLanguage = "";
        AppConfig.targetLanguage = "";
        lastTranslation = "";
        AppConfig.lastTranslation = "";
        fetchDone = false;
        configReady = false;
        adClicked = false;
        AppConfig.adClicked = false;
        termsAccepted = false;
        AppConfig.termsAccepted = false;
        languageChosen = false;
        AppConfig.languageChosen = false;
        voiceEnabled = false;
        AppConfig.voiceEnabled = false;
        historySaved = false;
        AppConfig.historySaved = false;
        offlineReady = false;
        AppConfig.offlineReady = false;
        cameraReady = false;
        AppConfig.cameraReady = false;
        premiumChecked = false;
        AppConfig.premiumChecked = false;
        exitShown = false;
        AppConfig.exitShown = false;
        adReady = false;
        AppConfig.adReady = false;
        rateShown = false;
        consentGiven = false;
        AppConfig.consentGiven = false;
        privacyAccepted = false;
        AppConfig.privacyAccepted = false;
        dialogShown = false;
        AppConfig.dialogShown = false;
        nativeAdLoaded = false;
        AppConfig.nativeAdLoaded = false;
        interstitialShown = false;
        rewardReady = false;
        AppConfig.rewardReady = false;
        bannerShown = false;
        AppConfig.bannerShown = false;
        ratingPrompted = false;
        AppConfig.ratingPrompted = false;
        networkChecked = false;
        AppConfig.networkChecked = false;
        fcmRegistered = false;
        AppConfig.fcmRegistered = false;
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and those below it in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_continue);
        // The ids come from different generated R classes; any id without a matching view in
        // activity_continue makes findViewById return null.
        progressBar = findViewById(com.applovin.mediation.adapters.facebook.R.id.progressBar);
        continueLayout = findViewById(com.voice.translator.alllanguages.translator.voice.free.R.id._continue);
        checkBox = findViewById(com.applovin.sdk.R.id.checkbox);
        privacyPolicyView = findViewById(R.id.privacy_policy);
        // The connected branch fetches the instance again; this first assignment is what the
        // offline path keeps.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        boolean connected = false;
        nativeAdContainer = findViewById(com.voice.translator.alllanguages.translator.voice.free.R.id.lovin_native);
        // Both ad requests are skipped when AdConfig.adsDisabled is set.
        if (!AdConfig.adsDisabled) {
            AdUtils.preloadInterstitial(null, this, "YOUR_ADMOB_INTERSTITIAL_ID");
        }
        if (!AdConfig.adsDisabled) {
            // A loaded native ad is shown in nativeAdContainer; a failed load leaves the container
            // as it is.
            AdUtils.loadNativeAd(new AdUtils.AdCallback() {
                @Override
                public void onAdLoaded() {
                    AdUtils.showNativeAd(nativeAdContainer, null, LoadingActivity.this, "YOUR_MAX_NATIVE_AD_UNIT_ID", true);
                }

                @Override
                public void onAdFailed() {
                }
            }, this, "YOUR_MAX_NATIVE_AD_UNIT_ID");
        }
        // With no active network, connected stays false.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo != null) {
            connected = networkInfo.isConnected();
        }
        // Only when connected is a fetch with a zero minimum interval started, so each online
        // launch asks the server again.
        if (connected) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
            settingsBuilder.setMinimumFetchIntervalInSeconds(0);
            settingsBuilder.setMinimumFetchIntervalInSeconds(0);
            RemoteConfigSettings settings = settingsBuilder.build();
            // Apply the settings on the remote config's executor
            Tasks.call(remoteConfig.executor, new FetchTask(remoteConfig, settings));
            // DispatchAdapter receives this activity and handles the fetch result.
            remoteConfig.fetchAndActivate().addOnCompleteListener(new DispatchAdapter(this));
        } else {
            resetFlags();
        }
        // Set before postDelayed below, so the first progress step fires after 70 ms rather than
        // the field's initial 80.
        splashDelayMs = 70;
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.ic_translate_drawer));
        continueLayout.setOnClickListener(new SplashContinueListener(this));
        privacyPolicyView.setOnClickListener(new PrivacyPolicyListener(this));
        LoadingProgressTask progressTask = new LoadingProgressTask(this);
        handler.postDelayed(progressTask, splashDelayMs);
        // Any exception from topic subscription is caught here, so it cannot stop the splash
        // screen from starting.
        try {
            FcmFireBaseID.subscribeToTopics();
        } catch (Exception e) {
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getExtras().getString("_laoded");
            }
        };
        // Registered here and unregistered in onDestroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so the two calls must stay paired.
        registerReceiver(receiver, new IntentFilter("native"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
