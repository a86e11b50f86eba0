package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out one adapter for either of two exact types.
 */
public class EitherTypeFactory implements TypeAdapterFactory
{

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public EitherTypeFactory(Class firstType, Class secondType, TypeAdapter adapter)
    {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        // Either class must be identical to type.getRawType(); subclasses and every other type get null.
        boolean matches = this.firstType == type.getRawType() || this.secondType == type.getRawType();
        return matches ? adapter : null;
    }

    @Override
    public String toString()
    {
        // Names secondType before firstType, the reverse of the order BothTypesFactory prints.
        return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + adapter + "]";
    }
}
