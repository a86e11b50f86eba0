// Stand-in for CameraX camera-core's CaptureNode; the device has no capture pipeline.
package androidx.camera.core.imagecapture;

public final class CaptureNode {
    void onRequestAvailable(ProcessingRequest request) {
    }
}
