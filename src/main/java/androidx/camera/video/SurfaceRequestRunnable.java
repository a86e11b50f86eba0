package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;

public final class SurfaceRequestRunnable implements Runnable {

    public final int c;
    public final Recorder d;
    public final SurfaceRequest e;
    public final Timebase f;

    /**
     * Kind 0 runs Recorder.a, and any other kind runs Recorder.m, both with the same recorder,
     * request and timebase.
     */
    public SurfaceRequestRunnable(final Recorder recorder, final SurfaceRequest surfaceRequest, final Timebase timebase, final int kind) {
        c = kind;
        this.d = recorder;
        this.e = surfaceRequest;
        this.f = timebase;
    }

    @Override
    public final void run() {
        switch (c) {
            case 0:
                Recorder.a(d, e, f);
                return;
            default:
                Recorder.m(d, e, f);
                return;
        }
    }

}
