// Stand-in for CameraX camera-video's StreamInfo: the stream state a video output observes.
package androidx.camera.video;

import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;

public final class StreamInfo {
    /**
     * Carries no stream id or state, unlike CameraX's, which marks the stream active.
     */
    static final Observable<StreamInfo> ALWAYS_ACTIVE_OBSERVABLE = ConstantObservable.withValue(new StreamInfo());
}
