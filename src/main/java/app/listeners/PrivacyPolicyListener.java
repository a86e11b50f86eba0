package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.translatorcamera.LoadingActivity;

/**
 * Privacy policy text on the loading screen: opens the policy page in a browser.
 */
public class PrivacyPolicyListener implements View.OnClickListener {
    public final LoadingActivity activity;

    public PrivacyPolicyListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a browser, startActivity throws; the screen stays open.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
