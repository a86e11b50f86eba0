// Stand-in for CameraX camera-core's ImageCapture on a device with no sensor: a capture copies the picture whose path the
// default SharedPreferences key "camera_capture_source" names to the requested output, so a run can feed a photo.
package androidx.camera.core;

import android.content.Context;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    private static final String CAPTURE_SOURCE_KEY = "camera_capture_source";

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Context context = boundContext;
        if (context == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    "no camera is bound", null)));
            return;
        }
        String source = PreferenceManager.getDefaultSharedPreferences(context).getString(CAPTURE_SOURCE_KEY, null);
        try {
            if (source == null) {
                throw new IOException("no picture source set under " + CAPTURE_SOURCE_KEY);
            }
            // Copies the source's bytes unchanged, unlike CameraX, which writes a JPEG of the
            // captured frame.
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(options.file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    "could not copy the picture: " + e.getMessage(), e)));
            return;
        }
        Uri saved = Uri.fromFile(options.file);
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        /**
         * The mode is ignored in this stub, unlike CameraX, which stores it in the use case's
         * configuration.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
