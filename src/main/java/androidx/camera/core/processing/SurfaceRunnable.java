/*
 * Bundles one of three surface callbacks and its two arguments into a Runnable that can be posted
 * to an executor. Each constructor records a receiver, one argument and a tag. run() casts d and e
 * back to the types that tag implies and forwards them to a static method on the owning class.
 * Every field is final, and instances share nothing.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred surface actions, selected by {@link #c}.
 */
public final class SurfaceRunnable implements Runnable {

    /**
     * Receiver of the forwarded call: the output or processor that was passed first to the
     * constructor.
     */
    public final Object d;
    /**
     * Second argument of the forwarded call. Its runtime type must agree with c, or the cast in
     * run() throws ClassCastException.
     */
    public final Object e;
    /**
     * Set by the constructor: 0 for SurfaceOutputImpl with an AtomicReference, 1 for
     * DefaultSurfaceProcessor with a SurfaceRequest, and 2 for SurfaceProcessorWithExecutor.
     */
    public final int c;

    public SurfaceRunnable(DefaultSurfaceProcessor processor, SurfaceRequest surfaceRequest) {
        this.c = 1;
        this.d = processor;
        this.e = surfaceRequest;
    }

    public SurfaceRunnable(SurfaceOutputImpl surfaceOutput, AtomicReference reference) {
        this.c = 0;
        this.d = surfaceOutput;
        this.e = reference;
    }

    public SurfaceRunnable(SurfaceProcessorWithExecutor processor, SurfaceOutput surfaceOutput) {
        this.c = 2;
        this.d = processor;
        this.e = surfaceOutput;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                SurfaceOutputImpl.a((SurfaceOutputImpl) this.d, (AtomicReference) this.e);
                return;
            case 1:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.d, (SurfaceRequest) this.e);
                return;
            // Only c == 2 reaches here.
            default:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) this.d, (SurfaceOutput) this.e);
                return;
        }
    }
}
