package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.ImageToTextActivity;

import config.AppConfig;

/**
 * Drawer cam scan entry: opens the image-to-text screen (camera or gallery picture, then its text).
 */
public class CamScanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CamScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DashboardNavigator.open(activity, new Intent(activity, ImageToTextActivity.class), AppConfig.dashboardCameraInterstitial, "CamScan_Drawer", true);
    }
}
