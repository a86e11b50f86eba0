// Stands for Picasso's RequestHandler, renamed: c tells whether a request is handled, f loads it.
package com.squareup.picasso;

import java.io.IOException;

import okio.Source;

public abstract class q_2 {
    /** Stands for RequestHandler.Result: the loaded data and where it came from. */
    public static final class a_2 {
        public final Source a;
        public final l_2.d_2 b;

        public a_2(Source source, l_2.d_2 loadedFrom) {
            this.a = source;
            this.b = loadedFrom;
        }
    }

    public abstract boolean c(o_2 request);

    public abstract a_2 f(o_2 request, int networkPolicy) throws IOException;
}
