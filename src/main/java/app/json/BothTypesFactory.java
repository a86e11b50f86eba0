/*
 * Lets a Gson instance share one TypeAdapter between two classes. create returns that adapter when
 * the requested raw type is exactly one of the two classes and null otherwise, which makes Gson
 * try its other factories. The same adapter object serves both types, so it has to handle values
 * of either one.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out one adapter for either of two exact types.
 */
public class BothTypesFactory implements TypeAdapterFactory
{

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public BothTypesFactory(Class firstType, Class secondType, TypeAdapter adapter)
    {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        // Raw types are compared by reference: a subclass of firstType does not match, while a
        // parameterized type such as List<String> matches List.class.
        boolean matches = this.firstType == type.getRawType() || this.secondType == type.getRawType();
        return matches ? adapter : null;
    }

    @Override
    public String toString()
    {
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName() + ",adapter=" + adapter + "]";
    }
}
