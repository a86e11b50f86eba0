/*
 * Drawer click handler: each click builds a new intent for HistoryActivity and passes it to
 * DashboardNavigator.open, together with the archive interstitial setting, the label
 * Archive_Drawer and true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.HistoryActivity;

import config.AppConfig;

/**
 * Drawer entry: opens the history.
 */
public class ArchiveDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ArchiveDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same call as the dashboard tile except for the label and the last flag; a new Intent is
        // built on every click.
        DashboardNavigator.open(activity, new Intent(activity, HistoryActivity.class), AppConfig.dashboardArchiveInterstitial, "Archive_Drawer", true);
    }
}
