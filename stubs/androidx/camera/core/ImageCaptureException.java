// Stand-in for CameraX camera-core's ImageCaptureException: a failed capture.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Unlike CameraX, whose constructor also takes an error code read back by
     * getImageCaptureError, this stub keeps only a message and cause.
     */
    ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
