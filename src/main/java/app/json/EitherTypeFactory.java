package app.json;

import s5.y_2;
import s5.z_2;

/**
 * Hands out one adapter for either of two exact types.
 */
public class EitherTypeFactory implements z_2
{

    public final Class firstType;
    public final Class secondType;
    public final y_2 adapter;

    public EitherTypeFactory(Class firstType, Class secondType, y_2 adapter)
    {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> y_2<T> a(s5.h_2 gson, y5.a_2<T> type)
    {
        // Either class must be identical to type.a; subclasses and every other type get null.
        boolean matches = this.firstType == type.a || this.secondType == type.a;
        return matches ? adapter : null;
    }

    @Override
    public String toString()
    {
        // Names secondType before firstType, the reverse of the order BothTypesFactory prints.
        return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + adapter + "]";
    }
}
