package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The constructor fixes c: the Recorder pair gives 0, and the VideoCapture pair gives 1. The casts
 * below depend on that pairing.
 */
public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final int c;
    public final Object d;
    public final Object e;

    public CompleterResolver(final VideoCapture videoCapture, final SessionConfig.Builder builder) {
        c = 1;
        d = videoCapture;
        e = builder;
    }

    public CompleterResolver(final Recorder recorder, final Recorder.RecordingRecord recordingRecord) {
        c = 0;
        d = recorder;
        e = recordingRecord;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Any c other than 0 takes the VideoCapture branch.
        switch (c) {
            case 0:
                return Recorder.c((Recorder) d, (Recorder.RecordingRecord) e, completer);
            default:
                return VideoCapture.c((VideoCapture) d, (SessionConfig.Builder) e, completer);
        }
    }
}
