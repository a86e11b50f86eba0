/*
 * Process startup: attachBaseContext enables multidex, then onCreate stores the application
 * context in static holders before starting the country data library, each ad SDK and a Firebase
 * Remote Config fetch. Each SDK start is asynchronous and reports to a listener object, and the
 * config result comes back to this instance through remoteConfigString.
 */
package com.example.translatorcamera;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.blongho.country_data.World;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import remoteconfig.FetchTask;
import remoteconfig.RemoteConfigSettings;

import core.AppContextHolder;
import core.FacebookInitListener;

import sdk.SdkInit;

public class ApplicationClass extends Application {
    /**
     * Application context, set once in onCreate and null before it runs.
     */
    public static Context mContext;
    /**
     * JSON text of the Camera_Translator key, written by RemoteConfigCompleteListener after the
     * fetch finishes.
     */
    public String remoteConfigString;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so classes in secondary dex files can load.
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/example/translatorcamera/ApplicationClass;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        mContext = getApplicationContext();
        AppContextHolder.context = mContext; // Store context when the app starts
        SdkInit.init(mContext);

        World.init(mContext);
        MobileAds.initialize(this, new AdmobInitListener(this));

        // Consent and data options are set before the SDK starts, and AppLovinInitListener sets
        // them again afterwards.
        AdSettings.setDataProcessingOptions(new String[0]);
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener(this));

        // Skips the start when the Audience Network is already initialized.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds
                    .buildInitSettings(this)
                    .withInitListener(
                            new FacebookInitListener())
                    .initialize();

            Log.d("FBAudienceNetwork", "initialize");
        }
        RemoteConfigSettings.Builder remoteConfigSettings = new RemoteConfigSettings.Builder();
        // A one-second minimum interval means almost every fetch goes to the server rather than
        // the cache.
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(1L);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        RemoteConfigSettings settings = remoteConfigSettings.build();
        // Apply the settings on the remote config's executor
        Tasks.call(remoteConfig.executor, new FetchTask(remoteConfig, settings));
        Task<Boolean> booleanTask = remoteConfig.fetchAndActivate();
        booleanTask.addOnCompleteListener(new RemoteConfigCompleteListener(this, remoteConfig));
    }
}
