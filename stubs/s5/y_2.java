// Stands for Gson's TypeAdapter, renamed: a reads, b writes.
package s5;

import java.io.IOException;

public abstract class y_2<T> {
    public abstract T a(z5.a_2 in) throws IOException;

    public abstract void b(z5.c out, T value) throws IOException;
}
