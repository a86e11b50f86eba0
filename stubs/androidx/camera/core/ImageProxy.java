// Stand-in for CameraX camera-core's ImageProxy (a captured frame); named by leftover fragments only.
package androidx.camera.core;

/**
 * Has none of CameraX's ImageProxy members, such as close, getWidth or getPlanes.
 */
public interface ImageProxy {
}
