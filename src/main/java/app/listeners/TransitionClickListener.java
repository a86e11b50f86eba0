/*
 * Opens the text translator from its home tile through DashboardNavigator, with the translation
 * interstitial switch deciding whether an ad comes first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.TranslationActivity;

import config.AppConfig;

/**
 * Translation tile: opens the text translator.
 */
public class TransitionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TransitionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The false drawer flag clears MainActivity.isDrawerOpen for this tile tap.
        DashboardNavigator.open(activity, new Intent(activity, TranslationActivity.class), AppConfig.dashboardTranslationInterstitial, "Translation_Button", false);
    }
}
