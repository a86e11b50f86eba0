/*
 * Opens the rating screen from the home tile through DashboardNavigator, with the interstitial
 * switch fixed to false.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.RateUsActivity;

/**
 * Rate us tile: opens the rating screen.
 */
public class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the switch false, no ad is tried whatever the ads setting, but the event is still
        // logged.
        DashboardNavigator.open(activity, new Intent(activity, RateUsActivity.class), false, "RateUs_Button", false);
    }
}
