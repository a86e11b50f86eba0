// Stands for Gson's ReflectiveTypeAdapterFactory, renamed: a_2 is its reflective Adapter,
// handing on to the real one.
package app.json;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import s5.y_2;

public final class n_2 {
    public static final class a_2<T> extends y_2<T> {
        private final TypeAdapter<T> adapter;

        public a_2(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T a(z5.a_2 in) throws IOException {
            return adapter.read(in);
        }

        @Override
        public void b(z5.c out, T value) throws IOException {
            adapter.write(out, value);
        }
    }
}
