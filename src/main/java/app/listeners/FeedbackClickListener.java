/*
 * Builds an e-mail intent whose subject names the app and starts it directly, not through
 * DashboardNavigator, so no ad, analytics event or drawer flag is involved.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.translatorcamera.MainActivity;
import com.voice.translator.alllanguages.translator.voice.free.R;

/**
 * Drawer feedback entry: starts an e-mail about the app, through the chooser.
 */
public class FeedbackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto URI is matched by e-mail apps, and the chooser below makes
        // the user pick one each time.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + activity.getString(R.string.app_name));
        activity.startActivity(Intent.createChooser(emailIntent, "Send feedback..."));
    }
}
