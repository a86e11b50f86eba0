/*
 * Packages one surface invalidation as a Runnable, so the call happens when an executor runs it
 * rather than when the object is built.
 */
package androidx.camera.core.processing;

/**
 * Invalidates the given {@link SettableSurface} when run.
 */
public final class InvalidateRunnable implements Runnable {

    /**
     * Dereferenced only in run(), so a null surface fails at execution time, not at construction.
     */
    public final SettableSurface target;
    /**
     * Stored, but every value of kind runs the same invalidate call.
     */
    public final int kind;

    public InvalidateRunnable(SettableSurface settableSurface, int kind) {
        this.kind = kind;
        this.target = settableSurface;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.target.invalidate();
                return;
        }
    }
}
