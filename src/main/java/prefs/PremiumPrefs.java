/*
 * Wraps one private SharedPreferences file for premium state; the application context is used so
 * the static instance holds no activity.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Premium state store; callers create the single {@link #instance} on first use. Key
 * "is_premium" is true once a purchase is owned.
 */
public class PremiumPrefs {
    public static PremiumPrefs instance;
    public final SharedPreferences preferences;

    public PremiumPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("premium_prefs", Context.MODE_PRIVATE);
    }
}
