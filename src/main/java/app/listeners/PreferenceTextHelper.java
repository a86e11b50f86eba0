/*
 * Appends the stored string for a key, or the default when the key is absent, followed by the
 * separator; a null value appends the text null.
 */
package app.listeners;

import android.content.SharedPreferences;

public final class PreferenceTextHelper {

    public static void appendPreference(SharedPreferences prefs, String key,
                                        String defaultValue, StringBuilder sb,
                                        String separator) {
        String value = prefs.getString(key, defaultValue);
        sb.append(value).append(separator);
    }
}
