// Stand-in for CameraX camera-core's SurfaceOutputImpl with the R8-synthetic static a the first commit calls.
package androidx.camera.core.processing;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceOutputImpl {
    public static void a(SurfaceOutputImpl output, AtomicReference reference) {
    }
}
