// Stand-in for CameraX camera-video's anonymous VideoCapture$2 (a session error listener), under that name, with the
// R8-synthetic static a the first commit calls; the device has no session to reset.
package androidx.camera.video;

import androidx.camera.core.impl.SessionConfig;

public final class VideoCapture$2 {
    public static void a(VideoCapture$2 listener, SessionConfig.Builder builder) {
    }
}
