/*
 * Closes the exit screen together with the activities below it in the same task that share its
 * affinity, through ActivityCompat.finishAffinity.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.example.translatorcamera.ExitActivity;

public class ExitAppListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitAppListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.finishAffinity(activity);
    }
}
