/*
 * Static helpers that every test runs on the test thread, against Robolectric's main looper, which
 * runs queued work only when told to. idle and idleUntil are the points where queued and
 * background work catch up, and deliver relies on idleUntil to wait for a service to finish. The
 * servers' URLs live in the default shared preferences, so useStandInServers must run before a
 * screen reads them. resultRequest drains both of ShadowActivity's started lists, so a caller
 * draining started intents afterwards does not see the request again.
 */
package testing;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.conversation.TranslationDatabase;
import dictionary.server.DictionaryServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import translation.server.TranslationServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in servers on 127.0.0.1 with the settings pointing at them, idling the main
 * looper, reading screens, storing rows as the app writes them and pictures of words.
 */
public final class AppTesting {
    private AppTesting() {
    }

    /** A PNG of the words in large black monospace letters on white (real pixels in native graphics mode). */
    public static File picture(String words) throws Exception {
        // The baseline sits at 140 with 80 px text, which leaves room for descenders inside the
        // 220 px height. Words wider than the 1000 px canvas are clipped at the right.
        Bitmap bitmap = Bitmap.createBitmap(1000, 220, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(80);
        canvas.drawText(words, 40, 140, paint);
        File file = File.createTempFile("words", ".png");
        // The file lives only as long as the JVM.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts both stand-in servers (once per JVM) and points the app's settings at them. */
    public static void useStandInServers() throws Exception {
        // The translation URL is built from the returned port plus /translate, while the
        // dictionary's returned string is used as the base URL unchanged.
        int port = TranslationServer.start(0);
        String dictionary = DictionaryServer.start(0);
        // commit writes the settings before returning, so the app reads the new URLs immediately.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("translation_server_url", "http://127.0.0.1:" + port + "/translate")
                .putString("dictionary_base_url", dictionary).commit();
    }

    public static void idle() {
        // Runs every main-looper task that is due now, including tasks those tasks post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, failing after thirty seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because the work being waited for runs on real threads.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            // Checked before the deadline, so a condition that already holds returns after one
            // idle.
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Gives background threads real time to post their results.
            Thread.sleep(20);
        }
    }

    /** The text the TextView under root shows. */
    public static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The class of the screen the activity started next (an implicit intent's action), null if none. */
    public static String nextScreen(Activity activity) {
        // Consumes the intent, so a second call returns the next one or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Starts the service the manifest names for the action with the extras (key, value pairs), as the messaging
     * server would, and waits until it is done.
     */
    public static void deliver(String action, String... extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package restricts resolution to this app's own services.
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // extras must alternate key and value, so the count must be even. For example, ("token",
        // "new-token") puts token=new-token.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Fails if the manifest registers no service for the action.
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent)
                .create().startCommand(0, 1).get();
        // Waits until the service calls stopSelf; a service that never stops itself fails here
        // after thirty seconds.
        idleUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    /** The screen's newest request for a result that matches, taken off both started lists. */
    public static ShadowActivity.IntentForResult resultRequest(Activity screen, Predicate<ShadowActivity.IntentForResult> match) {
        ShadowActivity.IntentForResult request;
        do {
            // Requests that don't match are consumed and lost. A matching one must exist, because
            // at the end of the list the predicate receives null.
            request = shadowOf(screen).getNextStartedActivityForResult();
        } while (!match.test(request));
        // Drains started intents up to and including the matching one, so the request isn't later
        // treated as a started screen. The loop has no body.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null
                && !started.filterEquals(request.intent); ) {
        }
        return request;
    }

    /** Stores a row as the translation screens write it; returns its id. */
    public static long storeTranslation(String text, String translated, int favorite) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("translated", translated);
        // Every row gets the same language pair, whatever the texts are.
        values.put("translation_name", "English - Spanish");
        values.put("favorite", favorite);
        SQLiteDatabase db = new TranslationDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // insert returns -1 if the row could not be written.
        long id = db.insert("translation", null, values);
        db.close();
        return id;
    }
}
