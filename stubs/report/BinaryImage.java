// Stands for Crashlytics' binary-image record of a crash report (renamed into package report); no report is sent, so
// none of its values is kept. The last constructor argument is R8's unused access marker.
package report;

public final class BinaryImage {
    public BinaryImage(long baseAddress, long size, String name, String uuid, Object marker) {
    }
}
