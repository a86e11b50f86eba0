// Stand-in for the AppLovin MAX SDK (applovin-sdk) MaxNativeAdView: an empty view, as no ad ever fills it.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }
}
