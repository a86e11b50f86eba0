/*
 * Bundles a receiver and one argument so that a single Runnable can deliver a processing error, an
 * image or a request later, for example when posted to an executor. The constructor picks c from
 * the pair of types passed. run casts d and e back and calls one static method of ProcessingNode,
 * TakePictureManager or TakePictureRequest. Both objects are final and stay referenced until this
 * Runnable is dropped, so an image stays reachable until then.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

/**
 * Runs one of several deferred image or error callbacks, selected by {@link #c}.
 */
public final class ImageRunnable implements Runnable {

    /**
     * The receiver: a processing request, a manager or a take-picture request, cast by c.
     */
    public final Object d;
    /**
     * The payload: an exception, an image or a request with callback, also cast by c.
     */
    public final Object e;
    /**
     * Set once by the constructor, from 0 to 4. It pairs each target type with its argument type,
     * and the casts in run hold only because c and the constructor agree.
     */
    public final int c;

    public ImageRunnable(ProcessingRequest request, ImageCaptureException exception) {
        this.c = 0;
        this.d = request;
        this.e = exception;
    }

    public ImageRunnable(ProcessingRequest request, ImageProxy image) {
        this.c = 1;
        this.d = request;
        this.e = image;
    }

    public ImageRunnable(TakePictureManager manager, RequestWithCallback request) {
        this.c = 2;
        this.d = manager;
        this.e = request;
    }

    public ImageRunnable(TakePictureRequest request, ImageCaptureException exception) {
        this.c = 3;
        this.d = request;
        this.e = exception;
    }

    public ImageRunnable(TakePictureRequest request, ImageProxy image) {
        this.c = 4;
        this.d = request;
        this.e = image;
    }

    @Override
    public final void run() {
        // Each case runs exactly one callback and returns, so nothing falls through.
        switch (this.c) {
            case 0:
                ProcessingNode.e((ProcessingRequest) this.d, (ImageCaptureException) this.e);
                return;
            case 1:
                ProcessingNode.d((ProcessingRequest) this.d, (ImageProxy) this.e);
                return;
            case 2:
                TakePictureManager.b((TakePictureManager) this.d, (RequestWithCallback) this.e);
                return;
            case 3:
                TakePictureRequest.a((TakePictureRequest) this.d, (ImageCaptureException) this.e);
                return;
            // Only c == 4, from the TakePictureRequest with ImageProxy constructor, reaches here.
            default:
                TakePictureRequest.c((TakePictureRequest) this.d, (ImageProxy) this.e);
                return;
        }
    }
}
