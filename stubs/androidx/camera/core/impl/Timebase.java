// Stand-in for CameraX camera-core's Timebase: the clock a camera stamps frames with.
package androidx.camera.core.impl;

public enum Timebase {
    UPTIME,
    REALTIME
}
