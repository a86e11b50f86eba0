/*
 * Counts down the premium screen's seconds, one per run, and each run schedules a fresh task one
 * second later through the activity's handler. While seconds remain, it fades the counter out and
 * shows the new value. At zero it enables the continue and buy buttons, hides the counter, shows
 * the close button and schedules nothing more.
 */
package app.listeners;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.translatorcamera.PremiumActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

public class PremiumCountdownTask implements Runnable {
    public final PremiumActivity activity;

    public PremiumCountdownTask(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdownSeconds > 0) {
            activity.countdownSeconds--;
            activity.handler.postDelayed(
                new PremiumCountdownTask(activity), 1000L
            );

            YoYo.with(Techniques.FadeOut)
                .duration(500L)
                .repeat(0)
                .playOn(activity.countText);

            // Example: starting at 3, the runs show 2, 1, then 0; the fourth run, one second after
            // 0 appears, unlocks the buttons.
            activity.countText.setText("" + activity.countdownSeconds);

        } else {
            activity.continueAdsButton.setTextColor(
                activity.getResources().getColor(R.color.black_700)
            );
            activity.continueAdsButton.setEnabled(true);
            activity.buyPremiumButton.setEnabled(true);
            activity.countText.setVisibility(View.INVISIBLE);
            activity.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
