package app.json;

import s5.y_2;
import s5.z_2;

/**
 * Hands out one adapter for a single exact type.
 */
public class SingleTypeFactory implements z_2
{

    public final Class type;
    public final y_2 adapter;

    public SingleTypeFactory(Class type, y_2 adapter)
    {
        this.type = type;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> y_2<T> a(s5.h_2 gson, y5.a_2<T> type)
    {
        // Matches only when type.a is this exact Class object; anything else, subclasses included,
        // gets null.
        boolean matches = this.type == type.a;
        return matches ? adapter : null;
    }

    @Override
    public String toString()
    {
        return "Factory[type=" + type.getName() +",adapter=" + adapter + "]";
    }
}
