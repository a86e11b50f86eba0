// Stand-in for CameraX camera-video's VideoRecordEvent; named by leftover fragments only.
package androidx.camera.video;

public abstract class VideoRecordEvent {
}
