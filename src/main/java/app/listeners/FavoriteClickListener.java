/*
 * Opens the favourite translations from the home tile through DashboardNavigator, with the
 * favourite interstitial switch deciding whether an ad may come first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.Modules.Favorite_Activity;

import config.AppConfig;

/**
 * Favourite tile: opens the favourite translations.
 */
public class FavoriteClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FavoriteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // False records a tile tap, so MainActivity.isDrawerOpen is cleared.
        DashboardNavigator.open(activity, new Intent(activity, Favorite_Activity.class), AppConfig.dashboardFavoriteInterstitial, "Favorite_Button", false);
    }
}
