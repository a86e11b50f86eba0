// Stands for kotlinx-coroutines' system property helpers, renamed.
package internal;

public final class SystemProps {
    /** Sets the property only when it has no value yet. */
    public static void setDefault(String name, boolean value) {
        if (System.getProperty(name) == null) {
            System.setProperty(name, String.valueOf(value));
        }
    }
}
