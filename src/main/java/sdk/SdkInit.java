/*
 * Only logs the package name at debug level; it sets up nothing else.
 */
package sdk;

import android.content.Context;
import android.util.Log;

/**
 * First SDK step of the app start, run before the ad SDKs; nothing depends on its result.
 */
public class SdkInit {
    public static void init(Context context) {
        Log.d("SdkInit", "init " + context.getPackageName());
    }
}
