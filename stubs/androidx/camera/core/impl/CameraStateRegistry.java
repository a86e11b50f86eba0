// Stand-in for CameraX camera-core's CameraStateRegistry; only its listener type is named, by leftover fragments.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
