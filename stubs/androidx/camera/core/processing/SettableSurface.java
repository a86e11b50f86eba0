// Stand-in for CameraX camera-core's SettableSurface with the R8-synthetic static c that the first commit calls; the
// device never provides a surface, so c and invalidate have nothing to act on.
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;

public class SettableSurface extends DeferrableSurface {
    public static void c(SettableSurface surface) {
    }

    public void invalidate() {
    }
}
