// Stands for Crashlytics' binary-image record of a crash report, renamed; no report is sent, so none of its values is
// kept. The last constructor argument is R8's unused access marker.
package o4;

public final class n_2 {
    public n_2(long baseAddress, long size, String name, String uuid, Object marker) {
    }
}
