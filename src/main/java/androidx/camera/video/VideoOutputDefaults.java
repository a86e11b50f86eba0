/*
 * Static fallbacks for VideoOutput operations, each taking the output as its first parameter. Two
 * return fixed observables, one forwards a surface request and discards its timebase, and the
 * source-state handler does nothing.
 */
package androidx.camera.video;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.Timebase;

public final class VideoOutputDefaults {

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable a(VideoOutput videoOutput) {
        // Always an observable holding null, whatever the output.
        return ConstantObservable.withValue(null);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable b(VideoOutput videoOutput) {
        // Returns the shared always-active observable, ignoring the output.
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE;
    }

    /**
     * The request is passed on synchronously, on the caller's thread.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void d(@NonNull VideoOutput videoOutput, @NonNull SurfaceRequest request, Timebase timebase) {
        // The timebase is dropped; only the request reaches the output.
        videoOutput.onSurfaceRequested(request);
    }

    /**
     * Ignores both arguments, so a source-state change has no effect through this path.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void c(@NonNull VideoOutput output, VideoOutput.SourceState state) {
    }
}
