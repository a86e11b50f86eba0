package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.video.internal.encoder.Encoder;

/**
 * The constructor fixes c and the types in d and e. 0 is recorder and record, 1 is VideoCapture$2
 * and builder, 2 is recorder and encoder, 3 is VideoCapture and surface.
 */
public final class RecorderRunnable implements Runnable {

    public final int c;
    public final Object d;
    public final Object e;

    public RecorderRunnable(final Recorder recorder, final Recorder.RecordingRecord recordingRecord) {
        c = 0;
        d = recorder;
        e = recordingRecord;
    }

    public RecorderRunnable(final Recorder recorder, final Encoder encoder) {
        c = 2;
        d = recorder;
        e = encoder;
    }

    public RecorderRunnable(final VideoCapture$2 videoCapture$2, final SessionConfig.Builder builder) {
        c = 1;
        d = videoCapture$2;
        e = builder;
    }

    public RecorderRunnable(final VideoCapture videoCapture, final SettableSurface settableSurface) {
        c = 3;
        d = videoCapture;
        e = settableSurface;
    }

    @Override
    public final void run() {
        // Every value of c outside 0 to 2 is treated as the VideoCapture and SettableSurface pair.
        switch (c) {
            case 0:
                Recorder.h((Recorder) d, (Recorder.RecordingRecord) e);
                return;
            case 1:
                VideoCapture$2.a((VideoCapture$2) d, (SessionConfig.Builder) e);
                return;
            case 2:
                Recorder.g((Recorder) d, (Encoder) e);
                return;
            default:
                VideoCapture.a((VideoCapture) d, (SettableSurface) e);
                return;
        }
    }

}
