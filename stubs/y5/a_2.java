// Stands for Gson's TypeToken, renamed: a holds the raw class of type b.
package y5;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2<T> {
    public final Class<? super T> a;
    public final Type b;

    @SuppressWarnings("unchecked")
    public a_2(Type type) {
        this.b = type;
        this.a = (Class<? super T>) TypeToken.get(type).getRawType();
    }
}
