// Stand-in for CameraX camera-camera2's Camera2CameraControl with the R8-synthetic statics the first commit calls: the
// device applies request options at once, so each pending update completes as soon as it is asked for.
package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2CameraControl {
    public static void b(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static void c(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }

    public static Object f(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "capture options";
    }

    public static void g(Camera2CameraControl control, boolean active) {
    }
}
