package androidx.camera.core.internal.compat.workaround;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

/**
 * A {@link Comparator} that compares output configs or sizes, selected by {@link #c}.
 */
public final class OutputComparator implements Comparator {

    public final Object d;
    /**
     * 1 compares Size values, passing the Rect in d along. 0 compares SessionConfig.OutputConfig
     * values with the SurfaceSorter. A comparator built for one kind cannot sort the other's
     * elements.
     */
    public final int c;

    public OutputComparator(Rect rect) {
        this.c = 1;
        this.d = rect;
    }

    public OutputComparator(SurfaceSorter sorter) {
        this.c = 0;
        this.d = sorter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.c) {
            case 1:
                return VideoCapture.g((Rect) this.d, (Size) obj, (Size) obj2);
            default:
                return SurfaceSorter.a((SurfaceSorter) this.d, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
        }
    }
}
