/*
 * Starts a view intent for the fixed policy page from any activity, so the loading screen and the
 * drawer share one handler.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Privacy policy text on the loading screen and in the home drawer: opens the policy page in a browser.
 */
public class PrivacyPolicyListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyPolicyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a browser, startActivity throws; the screen stays open.
        try {
            // Unlike the dashboard listeners, this step involves no ad, analytics event or drawer
            // flag.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
