// Stand-in for CameraX camera-core's SingleBundlingNode with the R8-synthetic statics the first commit calls; the
// device has no capture pipeline.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageProxy;

public final class SingleBundlingNode {
    public static void a(SingleBundlingNode node, ProcessingRequest request) {
    }

    public static void b(SingleBundlingNode node, ImageProxy image) {
    }
}
