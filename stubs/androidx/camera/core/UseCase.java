// Stand-in for CameraX camera-core's UseCase: a device use case; ProcessCameraProvider sets the context of the camera it
// is bound to (null when unbound).
package androidx.camera.core;

import android.content.Context;

public abstract class UseCase {
    /**
     * CameraX's UseCase has no such public field.
     */
    public Context boundContext;
}
