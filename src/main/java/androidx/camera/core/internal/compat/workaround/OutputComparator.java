/*
 * Puts two sort orders behind one Comparator. Sizes are compared through VideoCapture.g together
 * with a Rect, and session output configs through SurfaceSorter's static a. Each result, sign
 * included, is returned unchanged from those methods, so the actual ordering rules live there.
 */
package androidx.camera.core.internal.compat.workaround;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

/**
 * A {@link Comparator} that compares output configs or sizes, selected by {@link #kind}.
 */
public final class OutputComparator implements Comparator {

    /**
     * A Rect or a SurfaceSorter, cast in compare according to kind.
     */
    public final Object target;
    /**
     * 1 compares Size values, passing the Rect in target along. 0 compares SessionConfig.OutputConfig
     * values with the SurfaceSorter. A comparator built for one kind cannot sort the other's
     * elements.
     */
    public final int kind;

    public OutputComparator(Rect rect) {
        this.kind = 1;
        this.target = rect;
    }

    public OutputComparator(SurfaceSorter sorter) {
        this.kind = 0;
        this.target = sorter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                return VideoCapture.g((Rect) this.target, (Size) obj, (Size) obj2);
            default:
                return SurfaceSorter.a((SurfaceSorter) this.target, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
        }
    }
}
