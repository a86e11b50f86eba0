package app.json;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import s5.y_2;

/**
 * Reads always use the delegate; writes may switch to an adapter looked up for the value's runtime
 * class.
 */
public final class RuntimeTypeAdapter<T> extends y_2<T> {

    public final s5.h_2 gson;
    public final y_2<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(s5.h_2 gson, y_2<T> delegate, Type declaredType)
    {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T a(z5.a_2 in) throws IOException {
        return this.delegate.a(in);
    }

    @Override
    public void b(z5.c out, T value) throws IOException
    {
        // A non-null value of an Object, type variable or class declared type
        // is written with the adapter for its runtime class, unless that adapter
        // is an n_2.a_2 and the delegate is not.

        y_2 chosen = delegate;
        Type runtimeType = declaredType;

        // Null values keep the declared type, so the delegate always writes them.
        if (value != null && (
                declaredType == Object.class ||
                        declaredType instanceof TypeVariable<?> ||
                        declaredType instanceof Class<?>)) {
            runtimeType = value.getClass();
        }

        // Identity test: a value whose class is the declared type itself reuses the delegate
        // without any lookup.
        if (runtimeType != declaredType)
        {
            y_2<?> created = this.gson.c(new y5.a_2<>(runtimeType));
            if (created instanceof n_2.a_2
                    && !(this.delegate instanceof n_2.a_2))
            {
                // Keep the delegate over an n_2.a_2 adapter for the runtime type
                chosen = this.delegate;
            }
            else
            {
                // Use the adapter for the runtime type
                chosen = created;
            }
        }
        chosen.b(out, value);
    }

}
