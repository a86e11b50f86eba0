// Stand-in for CameraX camera-video's MediaStoreOutputOptions; named by leftover fragments only.
package androidx.camera.video;

public final class MediaStoreOutputOptions {
}
