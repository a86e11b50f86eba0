/*
 * Opens the rating screen from the drawer through DashboardNavigator, never with an ad first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.example.translatorcamera.RateUsActivity;

/**
 * Drawer entry: opens the rating screen.
 */
public class RateUsDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // False skips the interstitial outright, while true sets MainActivity.isDrawerOpen.
        DashboardNavigator.open(activity, new Intent(activity, RateUsActivity.class), false, "RateUs_Drawer", true);
    }
}
