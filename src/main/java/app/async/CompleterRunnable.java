/*
 * Holds a Camera2CameraControl and a completer so a later run() can pass both to one of two static
 * methods, chosen by the kind given at construction.
 */
package app.async;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final int kind;

    public CompleterRunnable(final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer,
                             final int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0 takes this branch, and the constructor does not check the
            // value.
            default: {
                Camera2CameraControl.b(this.control, completer);
                return;
            }
            case 0: {
                Camera2CameraControl.c(control, completer);
                return;
            }
        }
    }
}
