/*
 * Submit button re-applies the value currently held in the activity's rating field.
 */
package app.listeners;

import android.view.View;

import com.example.translatorcamera.RateUsActivity;

public class RateUsSubmitListener implements View.OnClickListener {
    public final RateUsActivity activity;

    public RateUsSubmitListener(RateUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.applyRating(activity.rating);
    }
}
