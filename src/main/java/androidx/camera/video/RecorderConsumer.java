/*
 * Wraps three Consumer callbacks. Two hand a Uri or a SurfaceRequest.Result to a Recorder, and one
 * hands a Uri, together with a stored file descriptor, to RecordingRecord.c. The constructor fixes
 * the type of target, while accept() casts the incoming object by kind, so callers must pass a Uri
 * for kinds 0 and 2 and a SurfaceRequest.Result for kind 1.
 */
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

    public final int kind;
    public final Object target;

    /**
     * kind must be 0 or 1. Any other value would cast the recorder to ParcelFileDescriptor.
     */
    public RecorderConsumer(final Recorder recorder, final int kind) {
        this.kind = kind;
        target = recorder;
    }

    public RecorderConsumer(final ParcelFileDescriptor parcelFileDescriptor) {
        kind = 2;
        target = parcelFileDescriptor;
    }

    @Override
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
                Recorder.d((Recorder) target, (Uri) obj);
                return;
            case 1:
                Recorder.f((Recorder) target, (SurfaceRequest.Result) obj);
                return;
            default:
                Recorder.RecordingRecord.c((ParcelFileDescriptor) target, (Uri) obj);
                return;
        }
    }

}
