package app.json;

import s5.y_2;
import s5.z_2;

/**
 * Hands out one adapter for either of two exact types.
 */
public class BothTypesFactory implements z_2
{

    public final Class firstType;
    public final Class secondType;
    public final y_2 adapter;

    public BothTypesFactory(Class firstType, Class secondType, y_2 adapter)
    {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> y_2<T> a(s5.h_2 gson, y5.a_2<T> type)
    {
        // Same exact-identity match as EitherTypeFactory; any other type gets null.
        boolean matches = this.firstType == type.a || this.secondType == type.a;
        return matches ? adapter : null;
    }

    @Override
    public String toString()
    {
        // Names the types in constructor order, first then second.
        return "Factory[type=" + firstType.getName() + "+" + secondType.getName() + ",adapter=" + adapter + "]";
    }
}
