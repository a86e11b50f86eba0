// Stands for play-services-basement's ConnectionResult, renamed.
package app.common;

import android.app.PendingIntent;

public final class ResolutionResult {
    public final int versionCode;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ResolutionResult(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
