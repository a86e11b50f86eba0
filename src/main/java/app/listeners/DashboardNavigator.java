/*
 * Gives every dashboard and drawer listener in the package one route: an optional interstitial,
 * then the requested screen, then an analytics event and the drawer flag.
 */
package app.listeners;

import android.content.Intent;

import com.example.translatorcamera.MainActivity;

import ads.AdConfig;
import ads.AdUtils;
import analytics.Analytics;
import config.AppConfig;

/**
 * Opens a screen from the home screen. When ads are on and the screen's dashboard switch is set,
 * an interstitial is tried first; shown or not, the screen opens. fromDrawer records whether the
 * home screen comes back with its drawer open.
 */
final class DashboardNavigator {

    static void open(MainActivity activity, Intent intent, boolean interstitialSwitch, String event, boolean fromDrawer) {
        // Both the global ads switch and the per-screen switch must allow the ad; if either is
        // off, the screen starts directly.
        if (!AdConfig.adsDisabled && interstitialSwitch) {
            AdUtils.showInterstitial(false, null, new AdUtils.AdCallback() {
                @Override
                public void onAdLoaded() {
                    activity.startActivity(intent);
                }

                @Override
                public void onAdFailed() {
                    activity.startActivity(intent);
                }
            }, activity, AppConfig.interstitialAdUnit, true);
        } else {
            activity.startActivity(intent);
        }
        // These two steps run right after the ad is requested, without waiting for either
        // callback, so the event and flag are set even before the screen opens.
        Analytics.logEvent(event, activity);
        MainActivity.isDrawerOpen = fromDrawer;
    }
}
