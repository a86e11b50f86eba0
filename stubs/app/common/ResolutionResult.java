// Stands for play-services-basement's ConnectionResult, renamed; built by its creator, and none of its values is read.
package app.common;

import android.app.PendingIntent;

public final class ResolutionResult {
    /**
     * Drops its arguments, which ConnectionResult keeps for its getters.
     */
    public ResolutionResult(int versionCode, int statusCode, PendingIntent resolution, String message) {
    }
}
