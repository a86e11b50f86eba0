/*
 * Copies each rating change into the activity's rating field and applies it at once.
 */
package app.listeners;

import android.widget.RatingBar;

import com.example.translatorcamera.RateUsActivity;

public class RateUsRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsActivity activity;

    public RateUsRatingListener(RateUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is not checked, so changes set from code are stored and applied too.
        activity.rating = rating;
        activity.applyRating(rating);
    }
}
