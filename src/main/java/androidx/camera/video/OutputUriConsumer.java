package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * c is set by the constructor. 0 pairs the MediaStore options with an incoming Uri; 1 forwards a
 * SurfaceRequest.Result to the recorder.
 */
public final class OutputUriConsumer implements Consumer {

    public final int c;
    public final Object d;

    public OutputUriConsumer(final MediaStoreOutputOptions mediaStoreOutputOptions) {
        c = 0;
        d = mediaStoreOutputOptions;
    }

    public OutputUriConsumer(final Recorder recorder) {
        c = 1;
        d = recorder;
    }

    @Override
    public final void accept(final Object obj) {
        switch (c) {
            case 0:
                Recorder.RecordingRecord.a((MediaStoreOutputOptions) d, (Uri) obj);
                return;
            default:
                Recorder.f((Recorder) d, (SurfaceRequest.Result) obj);
                return;
        }
    }

}
