// Stand-in for the AppLovin MAX SDK (applovin-sdk) AppLovinPrivacySettings: no ad is served, so consent is not kept.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {
    }
}
