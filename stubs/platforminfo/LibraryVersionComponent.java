// Stands for firebase-common's LibraryVersionComponent (renamed into package platforminfo): VersionExtractor extracts a
// version string from a context.
package platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
        String c(Object context);
    }
}
