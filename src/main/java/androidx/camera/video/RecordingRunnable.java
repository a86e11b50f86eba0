/*
 * Queues one of three Recorder-related calls as a Runnable. Two calls take the Recorder as
 * receiver and a record or a source state as argument. The third hands a RecordingRecord and a
 * VideoRecordEvent to RecordingRecord.i. All values are captured at construction and cast back in
 * run(), which makes exactly one forwarded call.
 */
package androidx.camera.video;

public final class RecordingRunnable implements Runnable {

    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * In this constructor and the recorder-and-record one, target holds the Recorder and argument
     * the second value.
     */
    public RecordingRunnable(final Recorder recorder, final VideoOutput.SourceState sourceState) {
        kind = 2;
        target = recorder;
        argument = sourceState;
    }

    public RecordingRunnable(final Recorder recorder, final Recorder.RecordingRecord recordingRecord) {
        kind = 0;
        target = recorder;
        argument = recordingRecord;
    }

    /**
     * Here target holds the event and argument the record, which is the reverse of the other
     * constructors.
     */
    public RecordingRunnable(final Recorder.RecordingRecord recordingRecord, final VideoRecordEvent videoRecordEvent) {
        kind = 1;
        argument = recordingRecord;
        target = videoRecordEvent;
    }

    @Override
    public final void run() {
        // kind comes only from the constructor used: 0 for recorder and record, 1 for record and
        // event, 2 for recorder and source state.
        switch (kind) {
            case 0:
                Recorder.b((Recorder) target, (Recorder.RecordingRecord) argument);
                return;
            case 1:
                // Reads argument before target, undoing the swap in the third constructor, so the
                // record is the first parameter again.
                Recorder.RecordingRecord.i((Recorder.RecordingRecord) argument, (VideoRecordEvent) target);
                return;
            default:
                Recorder.n((Recorder) target, (VideoOutput.SourceState) argument);
                return;
        }
    }

}
