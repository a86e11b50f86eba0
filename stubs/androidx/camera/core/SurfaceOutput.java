// Stand-in for CameraX camera-core's SurfaceOutput; named by leftover fragments only.
package androidx.camera.core;

public interface SurfaceOutput {
}
