package testing;

import android.os.Looper;

import androidx.preference.PreferenceManager;

import java.util.function.BooleanSupplier;

import dictionary.server.DictionaryServer;
import org.robolectric.RuntimeEnvironment;
import translation.server.TranslationServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in servers on 127.0.0.1 with the settings pointing at them, and
 * idling the main looper until work from another thread has arrived.
 */
public final class AppTesting {
    private AppTesting() {
    }

    /** Starts both stand-in servers (once per JVM) and points the app's settings at them. */
    public static void useStandInServers() throws Exception {
        int port = TranslationServer.start(0);
        String dictionary = DictionaryServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("translation_server_url", "http://127.0.0.1:" + port + "/translate")
                .putString("dictionary_base_url", dictionary).commit();
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
