// Stand-in for CameraX camera-core's SurfaceSorter with the R8-synthetic static comparator a the first commit calls;
// the stand-in output configs carry no kind, so all compare equal.
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

public final class SurfaceSorter {
    public static int a(SurfaceSorter sorter, SessionConfig.OutputConfig first, SessionConfig.OutputConfig second) {
        return 0;
    }
}
