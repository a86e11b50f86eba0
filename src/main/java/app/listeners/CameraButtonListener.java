/*
 * Opens the camera translation screen from the main screen's camera button, sometimes behind an
 * interstitial ad. When ads are enabled and the dashboard camera interstitial flag is set, it
 * shows a loading dialog and starts an ad load whose callback opens the screen. Otherwise it opens
 * the screen at once. Every path records the last screen as camera.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.Camera_Translate_Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.utils.Logger;
import com.voice.translator.alllanguages.translator.voice.free.R;

import ads.AdUtils;
import ads.AppSettings;
import ads.InterstitialLoadCallback;
import ads.ScreenState;
import analytics.Analytics;
import ads.AdConfig;

public class CameraButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public CameraButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only with ads on and the camera interstitial flag set is navigation deferred until the
        // ad load callback runs; the other two paths start the activity immediately.
        if (!AdConfig.adsDisabled) {
            if (config.AppConfig.dashboardCameraInterstitial) {

                // Both callbacks open the camera screen, so a loaded ad and a failed load end the
                // same way and the click is never left without navigation.
                AdUtils.AdCallback callback = new AdUtils.AdCallback() {
                    @Override
                    public void onAdLoaded() {
                        Intent cameraIntent = new Intent(activity, Camera_Translate_Activity.class);
                        safedkStartActivity(activity, cameraIntent);
                        return;
                    }

                    @Override
                    public void onAdFailed() {
                        Intent cameraIntent = new Intent(activity, Camera_Translate_Activity.class);
                            safedkStartActivity(activity, cameraIntent);
                            return;
                    }

                };

                // A no-title, transparent dialog that ignores outside touches shows the loading
                // layout while the request is in flight; it is handed to the load callback below.
                Dialog progressDialog = new Dialog(activity);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.ad_loading_layout);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();

                InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(false, activity, null, callback, progressDialog));

                // Set right after the request starts, before the camera screen has actually
                // opened.
                ScreenState.lastScreen = "camera";

            } else {

                Intent intent = new Intent(activity, Camera_Translate_Activity.class);
                safedkStartActivity(activity, intent);
                ScreenState.lastScreen = "camera";
            }

        } else {

            Intent intent = new Intent(activity, Camera_Translate_Activity.class);
            safedkStartActivity(activity, intent);
            ScreenState.lastScreen = "camera";
        }

        // Runs after whichever branch was taken, so the event is logged and the drawer flag
        // cleared on every click, even while navigation still waits on the ad.
        Analytics.logEvent("CameraScan_Button", activity);
        MainActivity.isDrawerOpen = false;
    }

    // Logged wrapper around Activity.startActivity
    public static void safedkStartActivity(Activity target, Intent intent) {
        // The log line is written before the null check, so a null intent still logs but starts
        // nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        target.startActivity(intent);
    }
}
