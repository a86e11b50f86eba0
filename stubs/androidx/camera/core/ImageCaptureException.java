// Stand-in for CameraX camera-core's ImageCaptureException: a failed capture with its error kind.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    static final int ERROR_FILE_IO = 1;
    static final int ERROR_INVALID_CAMERA = 4;

    final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
