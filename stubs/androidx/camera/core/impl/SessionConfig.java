// Stand-in for CameraX camera-core's SessionConfig, its Builder and OutputConfig; named by leftover fragments only.
package androidx.camera.core.impl;

public final class SessionConfig {
    public static final class Builder {
    }

    public abstract static class OutputConfig {
    }
}
