/*
 * Lets CallbackToFutureAdapter build a future from a Recorder or VideoCapture callback. The
 * adapter calls attachCompleter with a fresh completer, and that completer is forwarded, with the
 * stored target and argument, to a static method on the matching class. Whatever that method
 * returns goes back unchanged as the resolver's result.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The constructor fixes kind: the Recorder pair gives 0, and the VideoCapture pair gives 1. The casts
 * below depend on that pairing.
 */
public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CompleterResolver(final VideoCapture videoCapture, final SessionConfig.Builder builder) {
        kind = 1;
        target = videoCapture;
        argument = builder;
    }

    public CompleterResolver(final Recorder recorder, final Recorder.RecordingRecord recordingRecord) {
        kind = 0;
        target = recorder;
        argument = recordingRecord;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Any kind other than 0 takes the VideoCapture branch.
        switch (kind) {
            case 0:
                // The completer is not completed here; this class only hands it on.
                return Recorder.c((Recorder) target, (Recorder.RecordingRecord) argument, completer);
            default:
                return VideoCapture.c((VideoCapture) target, (SessionConfig.Builder) argument, completer);
        }
    }
}
