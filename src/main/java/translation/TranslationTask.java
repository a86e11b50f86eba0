/*
 * Sends one translation request over HTTP and reports the result through a callback. The
 * constructor resolves the server URL on the caller's thread, with the saved setting overriding
 * the string resource, then starts a thread that runs request. Every outcome, success or failure,
 * goes through deliver.
 */
package translation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.example.translatorcamera.ApplicationClass;
import com.voice.translator.alllanguages.translator.voice.free.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Translates one text from one language code to another through the translation service named by
 * the setting "translation_server_url": GET url?from=..&to=..&text=.. answers the translation as
 * UTF-8 plain text (404 when there is none). The request starts on creation, on a background
 * thread; the result reaches the callback on the main thread, so a callback set right after
 * creation is in place when it arrives.
 */
public class TranslationTask {
    public static final String SERVER_URL_KEY = "translation_server_url";

    public interface TranslateCallback {
        void onSuccess(String translated);

        void onFailure(String error);
    }

    public TranslateCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TranslationTask(String from, String to, String text) {
        // When the application context is not yet set, serverUrl stays null and the request later
        // fails with "no translation server set".
        Context context = ApplicationClass.mContext;
        String serverUrl = context == null ? null : PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SERVER_URL_KEY, context.getString(R.string.translation_server_url));
        new Thread(() -> request(serverUrl, from, to, text)).start();
    }

    public void setTranslationCallback(TranslateCallback callback) {
        this.callback = callback;
    }

    private void request(String serverUrl, String from, String to, String text) {
        try {
            if (serverUrl == null) {
                throw new IllegalStateException("no translation server set");
            }
            // Each part is URL-encoded, so from en, to es and text "good day" give
            // ...?from=en&to=es&text=good+day.
            URL url = new URL(serverUrl + "?from=" + encode(from) + "&to=" + encode(to) + "&text=" + encode(text));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            try {
                int code = connection.getResponseCode();
                // Any status other than 200, such as 404 for no translation, is reported as
                // failure text like "HTTP 404".
                if (code != HttpURLConnection.HTTP_OK) {
                    deliver(null, "HTTP " + code);
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Reads in 4096-byte chunks until the end of the stream, then decodes the
                    // whole body at once so multi-byte UTF-8 characters split across chunks stay
                    // intact.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    deliver(new String(out.toByteArray(), StandardCharsets.UTF_8), null);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // String.valueOf turns a missing exception message into the text "null" rather than
            // passing null to onFailure.
            deliver(null, String.valueOf(e.getMessage()));
        }
    }

    private static String encode(String value) throws Exception {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private void deliver(String translated, String error) {
        mainHandler.post(() -> {
            // The callback is read when the posted block runs on the main thread, not when the
            // request ends; if none is set by then, the result is dropped.
            if (callback == null) {
                return;
            }
            if (translated != null) {
                callback.onSuccess(translated);
            } else {
                callback.onFailure(error);
            }
        });
    }
}
