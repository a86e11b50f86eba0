package androidx.camera.core.processing;

/**
 * Invalidates the given {@link SettableSurface} when run.
 */
public final class InvalidateRunnable implements Runnable {

    public final SettableSurface d;
    /**
     * Stored, but every value of c runs the same invalidate call.
     */
    public final int c;

    public InvalidateRunnable(SettableSurface settableSurface, int i) {
        this.c = i;
        this.d = settableSurface;
    }

    @Override
    public final void run() {
        switch (this.c) {
            default:
                this.d.invalidate();
                return;
        }
    }
}
