/*
 * Callback run once the AppLovin SDK finishes initializing; it applies again the same data
 * processing and consent settings that the application class sets before starting the SDK, then
 * logs.
 */
package com.example.translatorcamera;

import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AdSettings;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    /**
     * Application whose context the consent call needs; set once in the constructor.
     */
    public final ApplicationClass app;

    public AppLovinInitListener(ApplicationClass create_applicationClass) {
        app = create_applicationClass;
    }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        AdSettings.setDataProcessingOptions(new String[0]);
        AppLovinPrivacySettings.setHasUserConsent(true, app.getApplicationContext());
        Log.d("Max", " Sdk Initialized!!!");
    }
}
