// Stands for play-services-base's GoogleApiAvailability; hands on to the real
// GoogleApiAvailabilityLight. The error notification is a plain stand-in: it is only logged.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    public void showErrorNotification(Context context, int errorCode, String tag, PendingIntent resolution) {
        Log.w("GoogleApiAvailability", "Google Play services error " + errorCode + ": " + getErrorString(errorCode));
    }
}
