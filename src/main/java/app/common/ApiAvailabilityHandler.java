/*
 * Handles messages on a looper by checking whether Google Play services is available. When the
 * check reports one of four failure states, it posts the library's error notification. Only
 * message code 1 triggers the check; any other code is logged and ignored.
 */
package app.common;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import handlers.LooperHandler;

public final class ApiAvailabilityHandler extends LooperHandler {

    public final Context context;
    public final GoogleApiAvailability apiAvailability;

    public ApiAvailabilityHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Uses the calling thread's looper when it has one, otherwise the main looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = googleApiAvailability;
        // Keeps the application context, so the handler holds no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
            return;
        }
        int status = apiAvailability.isGooglePlayServicesAvailable(this.context);
        // only these status codes get an error notification
        if (status == ConnectionResult.SERVICE_MISSING || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED || status == ConnectionResult.SERVICE_DISABLED || status == ConnectionResult.SERVICE_INVALID) {
            apiAvailability.showErrorNotification(this.context, status, null, apiAvailability.getErrorResolutionPendingIntent(this.context, status, 0, "n"));
        }
    }
}
