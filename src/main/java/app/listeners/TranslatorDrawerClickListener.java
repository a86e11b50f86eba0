/*
 * Opens the text translator from the drawer through DashboardNavigator, sharing the tile's
 * translation interstitial switch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.TranslationActivity;

import config.AppConfig;

/**
 * Drawer entry: opens the text translator.
 */
public class TranslatorDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TranslatorDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the event name and the true drawer flag set it apart from TransitionClickListener.
        DashboardNavigator.open(activity, new Intent(activity, TranslationActivity.class), AppConfig.dashboardTranslationInterstitial, "Translator_Drawer", true);
    }
}
