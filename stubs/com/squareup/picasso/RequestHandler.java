// Stands for Picasso's RequestHandler: c tells whether a request is handled, f loads it.
package com.squareup.picasso;

import java.io.IOException;

import okio.Source;

public abstract class RequestHandler {
    /** Stands for RequestHandler.Result: the loaded data and where it came from. */
    public static final class Result {
        public final Source a;
        public final Picasso.LoadedFrom b;

        public Result(Source source, Picasso.LoadedFrom loadedFrom) {
            this.a = source;
            this.b = loadedFrom;
        }
    }

    public abstract boolean c(Request request);

    public abstract Result f(Request request, int networkPolicy) throws IOException;
}
