/*
 * Back button of the rate screen routes its click to the activity's back handling.
 */
package app.listeners;

import android.view.View;

import com.example.translatorcamera.RateUsActivity;

public class RateUsBackListener implements View.OnClickListener {
    public final RateUsActivity activity;

    public RateUsBackListener(RateUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
