// Stand-in for CameraX camera-core's ShaderProvider; named by leftover fragments only.
package androidx.camera.core.processing;

public interface ShaderProvider {
}
