/*
 * Opens the history screen from the drawer through DashboardNavigator; whether an ad is tried
 * first is decided by the archive interstitial switch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.HistoryActivity;

import config.AppConfig;

/**
 * Drawer history entry: opens the history.
 */
public class HistoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public HistoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // True sets MainActivity.isDrawerOpen, as the other drawer entries do.
        DashboardNavigator.open(activity, new Intent(activity, HistoryActivity.class), AppConfig.dashboardArchiveInterstitial, "History_Drawer", true);
    }
}
