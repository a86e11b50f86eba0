// Stand-in for CameraX camera-core's ProcessingRequest; named by leftover fragments only.
package androidx.camera.core.imagecapture;

public final class ProcessingRequest {
}
