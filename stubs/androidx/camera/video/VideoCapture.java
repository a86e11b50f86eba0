// Stand-in for CameraX camera-video's VideoCapture with the R8-synthetic statics the first commit calls; the device
// records no video. g orders candidate sizes by how far they are from the crop rectangle.
package androidx.camera.video;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.SettableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class VideoCapture {
    public static void a(VideoCapture videoCapture, SettableSurface surface) {
    }

    public static Object c(VideoCapture videoCapture, SessionConfig.Builder builder, CallbackToFutureAdapter.Completer completer) {
        return "VideoCapture streamUpdate";
    }

    public static void e(VideoCapture videoCapture) {
    }

    public static int g(Rect cropRect, Size first, Size second) {
        return distance(cropRect, first) - distance(cropRect, second);
    }

    private static int distance(Rect cropRect, Size size) {
        return Math.abs(size.getWidth() - cropRect.width()) + Math.abs(size.getHeight() - cropRect.height());
    }
}
