package app.common;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import handlers.LooperHandler;

public final class ApiAvailabilityHandler extends LooperHandler {

    public final Context context;
    public final com.google.android.gms.common.b_2 apiAvailability;

    public ApiAvailabilityHandler(com.google.android.gms.common.b_2 googleApiAvailability, Context context) {
        // Uses the current thread's looper, or the main looper when the thread has none, so
        // construction works on any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = googleApiAvailability;
        // Keeps only the application context, so no Activity is held by the handler.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Only message 1 is handled. Any other message is logged and dropped.
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int status = apiAvailability.e(this.context);
        AtomicBoolean flag = AvailabilityState.flag;
        // only these status codes get an error notification
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            apiAvailability.i(this.context, status, null, apiAvailability.c(this.context, status, 0, "n"));
        }
    }
}
