// Stand-in for CameraX camera-video's Recorder (with RecordingRecord and Builder) and the R8-synthetic statics the
// first commit calls; the device records no video, so these steps have nothing to act on.
package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.IOException;

public final class Recorder implements VideoOutput {
    /**
     * Leaves the request unanswered; CameraX's Recorder provides its video encoder's input surface
     * for it.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
    }

    public void tryServicePendingRecording() {
    }

    public static void a(Recorder recorder, SurfaceRequest request, Timebase timebase) {
    }

    public static void b(Recorder recorder, RecordingRecord record) {
    }

    public static Object c(Recorder recorder, RecordingRecord record, CallbackToFutureAdapter.Completer completer) {
        return "Recorder-" + record;
    }

    public static void d(Recorder recorder, Uri uri) {
    }

    public static void f(Recorder recorder, SurfaceRequest.Result result) {
    }

    public static void g(Recorder recorder, Encoder encoder) {
    }

    public static void h(Recorder recorder, RecordingRecord record) {
    }

    public static void l(Encoder encoder) {
    }

    public static void m(Recorder recorder, SurfaceRequest request, Timebase timebase) {
    }

    public static void n(Recorder recorder, VideoOutput.SourceState state) {
    }

    public abstract static class RecordingRecord {
        public static void a(MediaStoreOutputOptions options, Uri uri) {
        }

        public static void c(ParcelFileDescriptor descriptor, Uri uri) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
        }

        public static void i(RecordingRecord record, VideoRecordEvent event) {
        }
    }

    public static final class Builder {
        public static void b(int aspectRatio, VideoSpec.Builder builder) {
        }

        public static void c(int source, AudioSpec.Builder builder) {
        }
    }
}
