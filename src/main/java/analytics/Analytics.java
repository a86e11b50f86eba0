/*
 * Writes debug log lines only, tagging each event with the calling context's simple class name.
 */
package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Screen and button events, written to the log.
 */
public class Analytics {

    public static void logEvent(String event, Context context) {
        Log.d("Analytics", event + " (" + context.getClass().getSimpleName() + ")");
    }
}
