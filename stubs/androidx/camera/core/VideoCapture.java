// Stand-in for CameraX camera-core's legacy VideoCapture: c is its encoder-release step after the camera surface ends.
package androidx.camera.core;

import android.media.MediaCodec;

public final class VideoCapture {
    public static void c(boolean releaseVideoEncoder, MediaCodec videoEncoder) {
        if (releaseVideoEncoder && videoEncoder != null) {
            videoEncoder.release();
        }
    }
}
