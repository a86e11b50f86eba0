// Stand-in for CameraX camera-core's ImageProcessor and its Request; named by leftover fragments only.
package androidx.camera.core;

public interface ImageProcessor {
    interface Request {
    }
}
