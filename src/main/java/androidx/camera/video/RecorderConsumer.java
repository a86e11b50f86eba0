package androidx.camera.video;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * The constructor fixes the branch. Kinds 0 and 1 forward to Recorder; the descriptor constructor
 * sets 2 and forwards to RecordingRecord.
 */
public final class RecorderConsumer implements Consumer {

    public final int c;
    public final Object d;

    /**
     * kind must be 0 or 1. Any other value would cast the recorder to ParcelFileDescriptor.
     */
    public RecorderConsumer(final Recorder recorder, final int kind) {
        c = kind;
        d = recorder;
    }

    public RecorderConsumer(final ParcelFileDescriptor parcelFileDescriptor) {
        c = 2;
        d = parcelFileDescriptor;
    }

    @Override
    public final void accept(final Object obj) {
        switch (c) {
            case 0:
                Recorder.d((Recorder) d, (Uri) obj);
                return;
            case 1:
                Recorder.f((Recorder) d, (SurfaceRequest.Result) obj);
                return;
            default:
                Recorder.RecordingRecord.c((ParcelFileDescriptor) d, (Uri) obj);
                return;
        }
    }

}
