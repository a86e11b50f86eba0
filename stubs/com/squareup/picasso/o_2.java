// Stands for Picasso's Request, renamed: c is the image URI.
package com.squareup.picasso;

import android.net.Uri;

public final class o_2 {
    public final Uri c;

    public o_2(Uri uri) {
        this.c = uri;
    }
}
