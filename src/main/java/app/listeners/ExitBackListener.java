/*
 * Click handler that routes the tap to the exit activity's own back handling.
 */
package app.listeners;

import android.view.View;

import com.example.translatorcamera.ExitActivity;

public class ExitBackListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitBackListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
