package androidx.activity;

/**
 * R8 outline: a StringBuilder that starts with the given text.
 */
public final class d_2 {
    public static StringBuilder a(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
