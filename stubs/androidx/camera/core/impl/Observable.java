// Stand-in for CameraX camera-core's Observable: a value source.
package androidx.camera.core.impl;

public interface Observable<T> {
}
