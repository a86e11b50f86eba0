// Stand-in for CameraX camera-core's TakePictureManager with the R8-synthetic statics the first commit calls; the
// device has no capture pipeline.
package androidx.camera.core.imagecapture;

public final class TakePictureManager {
    public static void a(TakePictureManager manager, ProcessingRequest request) {
    }

    public static void b(TakePictureManager manager, RequestWithCallback request) {
    }

    public static void c(TakePictureManager manager) {
    }
}
