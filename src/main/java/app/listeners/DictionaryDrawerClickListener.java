/*
 * Opens the dictionary screen from the drawer through DashboardNavigator, under the same
 * interstitial switch as the dictionary tile.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.DictioneryActivity;

import config.AppConfig;

/**
 * Drawer entry: opens the English dictionary.
 */
public class DictionaryDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DictionaryDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the event name and the true drawer flag differ from DictionaryClickListener.
        DashboardNavigator.open(activity, new Intent(activity, DictioneryActivity.class), AppConfig.dashboardDictionaryInterstitial, "Dictionary_Drawer", true);
    }
}
