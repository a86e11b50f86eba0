// Stand-in for the on-device text-recognition engine of the vision library (renamed here): it writes the bitmap as a
// PNG to a temp file and runs Debian's `tesseract <png> stdout` on it.
package engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class RecognizerEngine {
    private final Context context;
    private final RecognizerOptions options;

    public RecognizerEngine(Context context, RecognizerOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The recognized text, paragraphs separated by blank lines; empty when tesseract fails. */
    public String recognize(Bitmap bitmap) {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", options.language)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            if (process.waitFor() != 0) {
                Log.e("RecognizerEngine", "tesseract exited with " + process.exitValue());
                return "";
            }
            return text.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Log.e("RecognizerEngine", "tesseract failed", e);
            return "";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return "";
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }

    /** The two-letter code of the language read, e.g. "en" for tesseract's "eng". */
    public String languageCode() {
        for (String code : Locale.getISOLanguages()) {
            if (new Locale(code).getISO3Language().equals(options.language)) {
                return code;
            }
        }
        return options.language;
    }
}
