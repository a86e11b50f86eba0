package androidx.camera.core.processing;

/**
 * Invalidates the given {@link SettableSurface} when run.
 */
public final class e_2 implements Runnable {

    public final SettableSurface d;
    /**
     * Stored, but every value of c runs the same invalidate call.
     */
    public final int c;

    public e_2(SettableSurface settableSurface, int i) {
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
