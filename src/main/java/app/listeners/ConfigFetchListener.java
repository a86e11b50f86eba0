/*
 * Handles completion of a remote config task started by the splash activity. On success it copies
 * a fixed list of ad and setting strings from the splash activity's remote config into default
 * shared preferences and logs them. It then sets the global ads-disabled flag from a stored
 * purchase flag and marks the splash as initialized. On failure it stores only AVIATION_ID, turns
 * ads off and starts MainActivity itself; the success branch starts no activity here.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import ads.AdConfig;
import ads.PrefsUtils;

import com.example.translatorcamera.ApplicationClass;
import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.splashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import core.AppContextHolder;

public class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final splashActivity splash;

    public ConfigFetchListener(splashActivity activity) {
        this.splash = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {

        if (task.isSuccessful()) {
            // All keys below go to the default preferences file, the same file the failure branch
            // writes AVIATION_ID to.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);

            PrefsUtils.saveString(prefs, "BANNER", splash.remoteConfig.getString("BANNER"));
            PrefsUtils.saveString(prefs, "RECTANGLE", splash.remoteConfig.getString("RECTANGLE"));

            PrefsUtils.saveString(prefs, "RECYCLER_NATIVE_AD", splash.remoteConfig.getString("RECYCLER_NATIVE_AD"));

            // Main Natives
            PrefsUtils.saveString(prefs, "NATIVE_SPLASH", splash.remoteConfig.getString("NATIVE_SPLASH"));
            PrefsUtils.saveString(prefs, "NATIVE_DASHBOARD", splash.remoteConfig.getString("NATIVE_DASHBOARD"));
            PrefsUtils.saveString(prefs, "NATIVE_INNER", splash.remoteConfig.getString("NATIVE_INNER"));

            // Main Interstitial
            PrefsUtils.saveString(prefs, "INTERSTITIAL_SPLASH", splash.remoteConfig.getString("INTERSTITIAL_SPLASH"));
            PrefsUtils.saveString(prefs, "INTERSTITIAL_BACK", splash.remoteConfig.getString("INTERSTITIAL_BACK"));
            PrefsUtils.saveString(prefs, "INTERSTITIAL_FORWORD", splash.remoteConfig.getString("INTERSTITIAL_FORWORD"));
            PrefsUtils.saveString(prefs, "INTERSTITIAL_INNER", splash.remoteConfig.getString("INTERSTITIAL_INNER"));


            PrefsUtils.saveString(prefs, "CTR", splash.remoteConfig.getString("CTR"));

            PrefsUtils.saveString(prefs, "AVIATION_ID", splash.remoteConfig.getString("AVIATION_ID"));

            // This write goes to the same INTERSTITIAL_SPLASH key as the earlier save and comes
            // after it. Because apply updates the in-memory map at once, every later read of that
            // key in this method returns the AM_INTERSTITIAL_SPLASH value, while the disk write
            // happens in the background.
            String amSplashInterstitial = splash.remoteConfig.getString("AM_INTERSTITIAL_SPLASH");
            prefs.edit().putString("INTERSTITIAL_SPLASH", amSplashInterstitial).apply();



            StringBuilder debugInfo = new StringBuilder();
            debugInfo.append("CTR : ");
            // Each call is given a key, an empty-string default, the builder and the label of the
            // next entry, so the labels chain in the order of these calls.
            PreferenceTextHelper.appendPreference(prefs, "CTR", "", debugInfo, "\n AVIATION_ID : ");
            PreferenceTextHelper.appendPreference(prefs, "AVIATION_ID", "", debugInfo, "\n BANNER : ");
            PreferenceTextHelper.appendPreference(prefs, "BANNER", "", debugInfo, "\n RECTANGLE : ");
            PreferenceTextHelper.appendPreference(prefs, "RECTANGLE", "", debugInfo, "\n NATIVE_SPLASH : ");
            PreferenceTextHelper.appendPreference(prefs, "NATIVE_SPLASH", "", debugInfo, "\n NATIVE_DASHBOARD : ");
            PreferenceTextHelper.appendPreference(prefs, "NATIVE_DASHBOARD", "", debugInfo, "\n NATIVE_INNER : ");
            PreferenceTextHelper.appendPreference(prefs, "NATIVE_INNER", "", debugInfo, "\n RECYCLER_NATIVE_AD : ");
            PreferenceTextHelper.appendPreference(prefs, "RECYCLER_NATIVE_AD", "", debugInfo, "\n INTERSTITIAL_SPLASH : ");
            PreferenceTextHelper.appendPreference(prefs, "INTERSTITIAL_SPLASH", "", debugInfo, "\n INTERSTITIAL_BACK : ");
            PreferenceTextHelper.appendPreference(prefs, "INTERSTITIAL_BACK", "", debugInfo, "\n INTERSTITIAL_FORWORD : ");
            PreferenceTextHelper.appendPreference(prefs, "INTERSTITIAL_FORWORD", "", debugInfo, "\n INTERSTITIAL_INNER : ");
            PreferenceTextHelper.appendPreference(prefs, "INTERSTITIAL_INNER", "", debugInfo, "\n AM_INTERSTITIAL_SPLASH : ");
            // The AM_INTERSTITIAL_SPLASH label is followed by the INTERSTITIAL_SPLASH key's value,
            // which after the write above holds the remote AM_INTERSTITIAL_SPLASH string.
            debugInfo.append(prefs.getString("INTERSTITIAL_SPLASH", ""));
            Log.i("PrefrenceHelper", debugInfo.toString());




            // The stored values are read back here without being kept
            Context heldContext = AppContextHolder.context;
            prefs.getString("BANNER", "");
            prefs.getString("NATIVE_SPLASH", "");
            prefs.getString("NATIVE_DASHBOARD", "");
            prefs.getString("NATIVE_INNER", "");
            prefs.getString("INTERSTITIAL_SPLASH", "");
            prefs.getString("INTERSTITIAL_EXIT", "");
            prefs.getString("INTERSTITIAL_BACK", "");
            prefs.getString("INTERSTITIAL_FORWORD", "");
            prefs.getString("INTERSTITIAL_INNER", "");

            try {
                prefs.getString("CTR", "").equalsIgnoreCase("high");
            } catch (Exception e) {
            }

            // IS_PURCHASED is not written by this listener; when no value is stored, the default
            // false leaves ads enabled.
            AdConfig.adsDisabled = prefs.getBoolean("IS_PURCHASED", false);
            prefs.getString("AVIATION_ID", "");
            Context appContext = ApplicationClass.mContext;


        // Set only when the task succeeds; the failure branch leaves this flag unchanged.
        splash.initialized = true;
        Log.d("PrefrenceHelper", "onConfigurationComplete: " + splash.initialized);
        // getResult is reached only on this successful branch, so it is never called on a failed
        // task, where it would throw.
        Log.d("PrefrenceHelper", "Config params updated: " + task.getResult().booleanValue());
        } else {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);


            // Even after a failed fetch, getString returns the currently active or default value
            // for the key.
            String aviationId = splash.remoteConfig.getString("AVIATION_ID");
            prefs.edit().putString("AVIATION_ID", aviationId).apply();
            prefs.getString("AVIATION_ID", "");
            Context appContext = ApplicationClass.mContext;
            // Ads are turned off for this run whenever the fetch fails, regardless of any stored
            // IS_PURCHASED value.
            AdConfig.adsDisabled = true;
            splash.startActivity(new Intent(splash, MainActivity.class));
            Log.d("PrefrenceHelper", "onComplete: fetch failed");
        }

    }
}
