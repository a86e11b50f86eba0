/*
 * Reuses PrivacyPolicyListener's behaviour for the home drawer; only the constructor narrows the
 * activity type to MainActivity.
 */
package app.listeners;

import com.example.translatorcamera.MainActivity;

/**
 * Drawer privacy policy entry: opens the policy page in a browser, as on the loading screen.
 */
public class PrivacyPolicyDrawerClickListener extends PrivacyPolicyListener {

    public PrivacyPolicyDrawerClickListener(MainActivity activity) {
        super(activity);
    }
}
