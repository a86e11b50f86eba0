/*
 * Defers a Recorder call that receives a surface request and its timebase until an executor runs
 * it. All three references are captured at construction, so later reassignment of the caller's
 * variables does not change which objects the call receives.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

public final class SurfaceRequestRunnable implements Runnable {

    public final int kind;
    public final Recorder recorder;
    public final SurfaceRequest surfaceRequest;
    public final Timebase timebase;

    /**
     * Kind 0 runs Recorder.a, and any other kind runs Recorder.m, both with the same recorder,
     * request and timebase.
     */
    public SurfaceRequestRunnable(final Recorder recorder, final SurfaceRequest surfaceRequest, final Timebase timebase, final int kind) {
        this.kind = kind;
        this.recorder = recorder;
        this.surfaceRequest = surfaceRequest;
        this.timebase = timebase;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Recorder.a(recorder, surfaceRequest, timebase);
                return;
            // Any kind other than 0, not only 1, reaches Recorder.m.
            default:
                Recorder.m(recorder, surfaceRequest, timebase);
                return;
        }
    }

}
