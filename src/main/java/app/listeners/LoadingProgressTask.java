package app.listeners;

import android.view.View;

import com.example.translatorcamera.LoadingActivity;

import java.util.Objects;

/**
 * One progress step. Each run posts a fresh task after splashDelayMs until progress passes 100,
 * then shows the continue layout and hides the bar.
 */
public class LoadingProgressTask implements Runnable {
    public final LoadingActivity activity;

    public LoadingProgressTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progress++;

        // Runs 1 to 100 fill the bar; the 101st run stops rescheduling.
        if (activity.progress <= 100) {
            activity.progressBar.setProgress(activity.progress);
            activity.handler.postDelayed(
                new LoadingProgressTask(activity),
                LoadingActivity.splashDelayMs
            );
        } else {
            activity.continueLayout.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);

            Objects.requireNonNull(activity);
        }
    }
}
