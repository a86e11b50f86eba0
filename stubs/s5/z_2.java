// Stands for Gson's TypeAdapterFactory, renamed.
package s5;

public interface z_2 {
    <T> y_2<T> a(h_2 gson, y5.a_2<T> type);
}
