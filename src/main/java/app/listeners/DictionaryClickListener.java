/*
 * Opens the dictionary screen from its home tile through DashboardNavigator, with the dictionary
 * interstitial switch deciding whether an ad is tried first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.DictioneryActivity;

import config.AppConfig;

/**
 * Dictionary tile: opens the English dictionary.
 */
public class DictionaryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DictionaryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The false flag clears MainActivity.isDrawerOpen, as it does for every tile listener.
        DashboardNavigator.open(activity, new Intent(activity, DictioneryActivity.class), AppConfig.dashboardDictionaryInterstitial, "Dictionary_Button", false);
    }
}
