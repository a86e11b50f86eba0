/*
 * Turns one of two static handlers into a Consumer that can be passed where a callback is
 * expected. accept() forwards its argument together with the stored target. The argument must be a
 * Uri for kind 0 and a SurfaceRequest.Result for kind 1, or the cast throws.
 */
package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * kind is set by the constructor. 0 pairs the MediaStore options with an incoming Uri; 1 forwards a
 * SurfaceRequest.Result to the recorder.
 */
public final class OutputUriConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public OutputUriConsumer(final MediaStoreOutputOptions mediaStoreOutputOptions) {
        kind = 0;
        target = mediaStoreOutputOptions;
    }

    public OutputUriConsumer(final Recorder recorder) {
        kind = 1;
        target = recorder;
    }

    @Override
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
                Recorder.RecordingRecord.a((MediaStoreOutputOptions) target, (Uri) obj);
                return;
            default:
                Recorder.f((Recorder) target, (SurfaceRequest.Result) obj);
                return;
        }
    }

}
