// Stand-in for CameraX camera-video's VideoOutput and its SourceState.
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;

public interface VideoOutput {
    void onSurfaceRequested(SurfaceRequest request);

    /**
     * Declares no constants; CameraX has ACTIVE_STREAMING, ACTIVE_NON_STREAMING and INACTIVE.
     */
    enum SourceState {
    }
}
