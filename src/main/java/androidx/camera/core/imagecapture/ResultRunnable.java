/*
 * Defers a result delivery. One of four constructors stores a receiver in d and a value in e, and
 * run hands both to a static method of ProcessingNode, TakePictureManager or TakePictureRequest.
 * ProcessingNode gets either an input packet or saved-file results, TakePictureManager a
 * processing request, and TakePictureRequest saved-file results. Nothing is cleared after run, so
 * running it again repeats the same call with the same objects.
 */
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCapture;

/**
 * Runs one of several deferred result callbacks, selected by {@link #c}.
 */
public final class ResultRunnable implements Runnable {

    /**
     * Receiver of the call. Final and set once, so it stays referenced as long as this Runnable
     * lives.
     */
    public final Object d;
    /**
     * Value handed to the receiver, cast in run according to c.
     */
    public final Object e;
    /**
     * Fixed by the constructor used, from 0 to 3. It decides how both d and e are cast in run, so
     * a new constructor needs its own value and case.
     */
    public final int c;

    public ResultRunnable(ProcessingNode node, ProcessingNode.InputPacket packet) {
        this.c = 0;
        this.d = node;
        this.e = packet;
    }

    public ResultRunnable(ProcessingRequest request, ImageCapture.OutputFileResults results) {
        this.c = 1;
        this.d = request;
        this.e = results;
    }

    public ResultRunnable(TakePictureManager manager, ProcessingRequest request) {
        this.c = 2;
        this.d = manager;
        this.e = request;
    }

    public ResultRunnable(TakePictureRequest request, ImageCapture.OutputFileResults results) {
        this.c = 3;
        this.d = request;
        this.e = results;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                ProcessingNode.a((ProcessingNode) this.d, (ProcessingNode.InputPacket) this.e);
                return;
            case 1:
                ProcessingNode.c((ProcessingRequest) this.d, (ImageCapture.OutputFileResults) this.e);
                return;
            case 2:
                TakePictureManager.a((TakePictureManager) this.d, (ProcessingRequest) this.e);
                return;
            // Only c == 3, set by the TakePictureRequest constructor, reaches here, because no
            // constructor sets any other value.
            default:
                TakePictureRequest.b((TakePictureRequest) this.d, (ImageCapture.OutputFileResults) this.e);
                return;
        }
    }
}
