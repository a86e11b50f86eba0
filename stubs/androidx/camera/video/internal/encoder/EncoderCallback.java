// Stand-in for CameraX camera-video's EncoderCallback.
package androidx.camera.video.internal.encoder;

/**
 * Has only two callbacks; CameraX's EncoderCallback also has onEncodeStart, onEncodeError and
 * onEncodedData.
 */
public interface EncoderCallback {
    void onEncodePaused();

    void onEncodeStop();
}
