// Stands for Gson's Gson, renamed; adapters come from a real Gson.
package s5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public class h_2 {
    public final Gson gson;

    public h_2() {
        this(new Gson());
    }

    public h_2(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public <T> y_2<T> c(y5.a_2<T> type) {
        final TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b));
        if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
            return new app.json.n_2.a_2<>(adapter);
        }
        return new y_2<T>() {
            @Override
            public T a(z5.a_2 in) throws IOException {
                return adapter.read(in);
            }

            @Override
            public void b(z5.c out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
