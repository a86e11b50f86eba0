// Stands for Picasso's Request: c is the image URI.
package com.squareup.picasso;

import android.net.Uri;

public final class Request {
    public final Uri c;

    public Request(Uri uri) {
        this.c = uri;
    }
}
