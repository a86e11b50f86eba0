// Stands for Gson's error-message helper, renamed: the message followed by the reader's path.
package s5;

public final class v_2 {
    public static String a(z5.a_2 in, String message) {
        return message + in.getPreviousPath();
    }
}
