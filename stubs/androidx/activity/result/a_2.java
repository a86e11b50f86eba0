// Stands for an R8-outlined string concatenation helper, renamed into this package.
package androidx.activity.result;

public final class a_2 {
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
