/*
 * Callback that only writes the SDK's initialization success flag and message to the debug log; it
 * changes no app state.
 */
package core;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Logs the result of the Audience Network initialization started in ApplicationClass.
 */
public class FacebookInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", "initialized: " + result.isSuccess() + " " + result.getMessage());
    }
}
