// Stands for kotlinx-coroutines' debug string helpers, renamed.
package coroutines;

public final class DebugStrings {
    public static String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
