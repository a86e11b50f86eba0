// Stand-in for CameraX camera-core's RequestWithCallback; named by leftover fragments only.
package androidx.camera.core.imagecapture;

public final class RequestWithCallback {
}
