/*
 * Handles the drawer's cam scan entry by handing the scan screen's intent to DashboardNavigator,
 * with the camera interstitial switch and the drawer flag set.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.Camerax;

import config.AppConfig;

/**
 * Drawer cam scan entry: opens the scan screen, whose picture's text goes on to the image-to-text screen.
 */
public class CamScanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CamScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // True marks the tap as coming from the drawer, so MainActivity.isDrawerOpen becomes true
        // after the call.
        DashboardNavigator.open(activity, new Intent(activity, Camerax.class), AppConfig.dashboardCameraInterstitial, "CamScan_Drawer", true);
    }
}
