// Stand-in for CameraX camera-core's ProcessingNode (and InputPacket) with the R8-synthetic statics the first commit
// calls; the device has no capture pipeline.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

public final class ProcessingNode {
    public static void a(ProcessingNode node, InputPacket packet) {
    }

    public static void b(ProcessingNode node, InputPacket packet) {
    }

    public static void c(ProcessingRequest request, ImageCapture.OutputFileResults results) {
    }

    public static void d(ProcessingRequest request, ImageProxy image) {
    }

    public static void e(ProcessingRequest request, ImageCaptureException exception) {
    }

    public abstract static class InputPacket {
    }
}
