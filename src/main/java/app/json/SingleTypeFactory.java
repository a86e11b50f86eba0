package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out one adapter for a single exact type.
 */
public class SingleTypeFactory implements TypeAdapterFactory
{

    public final Class type;
    public final TypeAdapter adapter;

    public SingleTypeFactory(Class type, TypeAdapter adapter)
    {
        this.type = type;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        // Matches only when type.getRawType() is this exact Class object; anything else, subclasses included,
        // gets null.
        boolean matches = this.type == type.getRawType();
        return matches ? adapter : null;
    }

    @Override
    public String toString()
    {
        return "Factory[type=" + type.getName() +",adapter=" + adapter + "]";
    }
}
