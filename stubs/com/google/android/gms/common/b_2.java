// Stands for play-services-base's GoogleApiAvailability, renamed; hands on to the real
// GoogleApiAvailabilityLight. The error notification is a plain stand-in: it is only logged.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

public class b_2 extends GoogleApiAvailabilityLight {
    public int e(Context context) {
        return isGooglePlayServicesAvailable(context);
    }

    public PendingIntent c(Context context, int errorCode, int requestCode, String trackingSource) {
        return getErrorResolutionPendingIntent(context, errorCode, requestCode, trackingSource);
    }

    public void i(Context context, int errorCode, String tag, PendingIntent resolution) {
        Log.w("GoogleApiAvailability", "Google Play services error " + errorCode + ": " + getErrorString(errorCode));
    }
}
