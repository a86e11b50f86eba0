package ads;

import android.content.SharedPreferences;

public final class PrefsUtils {

    /**
     * Saves String to SharedPreferences.
     *
     * @param sharedPreferences SharedPreferences instance.
     * @param key               The key's name.
     * @param value             Value to save.
     */
    public static void saveString(SharedPreferences sharedPreferences,
                                  String key, String value) {
        // apply() writes in the background and returns at once, without reporting success. A null
        // value removes the key.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
