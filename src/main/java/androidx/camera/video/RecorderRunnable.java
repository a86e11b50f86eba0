/*
 * Defers one of four static calls until an executor runs it. Each constructor stores a receiver,
 * one argument and a tag, and run() recasts both values and forwards them, so nothing executes at
 * construction. The tag does not follow constructor order: the encoder constructor sets 2 and the
 * VideoCapture$2 constructor sets 1.
 */
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.video.internal.encoder.Encoder;

/**
 * The constructor fixes kind and the types in target and argument. 0 is recorder and record, 1
 * is VideoCapture$2 and builder, 2 is recorder and encoder, 3 is VideoCapture and surface.
 */
public final class RecorderRunnable implements Runnable {

    public final int kind;
    /**
     * Typed as Object so that one class can hold a Recorder, a VideoCapture or a VideoCapture$2;
     * the cast in run() restores the type.
     */
    public final Object target;
    /**
     * Always passed as the second parameter of the forwarded call.
     */
    public final Object argument;

    public RecorderRunnable(final Recorder recorder, final Recorder.RecordingRecord recordingRecord) {
        kind = 0;
        target = recorder;
        argument = recordingRecord;
    }

    public RecorderRunnable(final Recorder recorder, final Encoder encoder) {
        kind = 2;
        target = recorder;
        argument = encoder;
    }

    public RecorderRunnable(final VideoCapture$2 videoCapture$2, final SessionConfig.Builder builder) {
        kind = 1;
        target = videoCapture$2;
        argument = builder;
    }

    public RecorderRunnable(final VideoCapture videoCapture, final SettableSurface settableSurface) {
        kind = 3;
        target = videoCapture;
        argument = settableSurface;
    }

    @Override
    public final void run() {
        // Every value of kind outside 0 to 2 is treated as the VideoCapture and SettableSurface pair.
        switch (kind) {
            case 0:
                Recorder.h((Recorder) target, (Recorder.RecordingRecord) argument);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) target, (SessionConfig.Builder) argument);
                return;
            case 2:
                Recorder.g((Recorder) target, (Encoder) argument);
                return;
            default:
                VideoCapture.a((VideoCapture) target, (SettableSurface) argument);
                return;
        }
    }

}
