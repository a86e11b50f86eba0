package app.json;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Reads always use the delegate; writes may switch to an adapter looked up for the value's runtime
 * class.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType)
    {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException
    {
        // A non-null value of an Object, type variable or class declared type
        // is written with the adapter for its runtime class, unless that adapter
        // is a ReflectiveTypeAdapterFactory.Adapter and the delegate is not.

        TypeAdapter chosen = delegate;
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
            TypeAdapter<?> created = this.gson.getAdapter(TypeToken.get(runtimeType));
            if (created instanceof ReflectiveTypeAdapterFactory.Adapter
                    && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter))
            {
                // Keep the delegate over a ReflectiveTypeAdapterFactory.Adapter adapter for the runtime type
                chosen = this.delegate;
            }
            else
            {
                // Use the adapter for the runtime type
                chosen = created;
            }
        }
        chosen.write(out, value);
    }

}
