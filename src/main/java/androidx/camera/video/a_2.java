package androidx.camera.video;

public final class a_2 {

    /**
     * Appends the number, then the suffix, and returns the whole buffer including earlier
     * contents; "t=" with 5 and "ms" gives "t=5ms".
     */
    public static String a(final StringBuilder builder, final long value, final String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

}
