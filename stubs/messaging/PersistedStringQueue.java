// Stands for firebase-messaging's SharedPreferencesQueue (renamed into package messaging): a string queue saved
// under key in preferences, items joined by separator.
package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PersistedStringQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    /**
     * The queue starts empty here; firebase-messaging's queue loads the items saved under key when
     * it is created.
     */
    public PersistedStringQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
