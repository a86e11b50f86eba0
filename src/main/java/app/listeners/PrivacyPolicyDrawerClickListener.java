package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.translatorcamera.MainActivity;

/**
 * Drawer privacy policy entry: opens the policy page in a browser.
 */
public class PrivacyPolicyDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyPolicyDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a browser, startActivity throws; the home screen stays.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
