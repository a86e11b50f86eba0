package androidx.camera.video;

public final class RecordingRunnable implements Runnable {

    public final int c;
    public final Object e;
    public final Object d;

    /**
     * In this constructor and the recorder-and-record one, d holds the Recorder and e the second
     * argument.
     */
    public RecordingRunnable(final Recorder recorder, final VideoOutput.SourceState sourceState) {
        c = 2;
        d = recorder;
        e = sourceState;
    }

    public RecordingRunnable(final Recorder recorder, final Recorder.RecordingRecord recordingRecord) {
        c = 0;
        d = recorder;
        e = recordingRecord;
    }

    /**
     * Here d holds the event and e the record, which is the reverse of the other constructors.
     */
    public RecordingRunnable(final Recorder.RecordingRecord recordingRecord, final VideoRecordEvent videoRecordEvent) {
        c = 1;
        e = recordingRecord;
        d = videoRecordEvent;
    }

    @Override
    public final void run() {
        // c comes only from the constructor used: 0 for recorder and record, 1 for record and
        // event, 2 for recorder and source state.
        switch (c) {
            case 0:
                Recorder.b((Recorder) d, (Recorder.RecordingRecord) e);
                return;
            case 1:
                Recorder.RecordingRecord.i((Recorder.RecordingRecord) e, (VideoRecordEvent) d);
                return;
            default:
                Recorder.n((Recorder) d, (VideoOutput.SourceState) e);
                return;
        }
    }

}
