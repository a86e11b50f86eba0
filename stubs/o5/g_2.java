// Stands for firebase-common's LibraryVersionComponent, renamed: a_2 extracts a version string from a context.
package o5;

public final class g_2 {
    private g_2() {
    }

    public interface a_2 {
        String c(Object context);
    }
}
