/*
 * Click handler that sends the tap through the exit activity's back handling.
 */
package app.listeners;

import android.view.View;

import com.example.translatorcamera.ExitActivity;

public class ExitBackPressListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitBackPressListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
