// Stands for Crashlytics' report model holder, renamed: a is the charset its text fields use.
package o4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private a0_2() {
    }
}
