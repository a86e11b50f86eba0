// Stand-in for CameraX camera-core's TakePictureRequest with the R8-synthetic statics the first commit calls; the
// device has no capture pipeline.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class TakePictureRequest {
    public static void a(TakePictureRequest request, ImageCaptureException exception) {
    }

    public static void b(TakePictureRequest request, ImageCapture.OutputFileResults results) {
    }

    public static void c(TakePictureRequest request, ImageProxy image) {
    }
}
