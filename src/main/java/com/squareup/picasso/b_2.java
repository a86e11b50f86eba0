package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class b_2 extends q_2 {
    public AssetManager c;
    public final Object b = new Object();
    public final Context a;

    public b_2(Context context) {
        this.a = context;
    }

    @Override // com.squareup.picasso.q_2
    public boolean c(o_2 request) {
        Uri uri = request.c;
        // Only file URIs whose first path segment is android_asset are handled.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override // com.squareup.picasso.q_2
    public q_2.a_2 f(o_2 request, int i) throws IOException {
        // The AssetManager is fetched once, checked again under the lock.
        if (this.c == null) {
            synchronized (this.b) {
                if (this.c == null) {
                    this.c = this.a.getAssets();
                }
            }
        }
        // Strip the "file:///android_asset/" prefix to get the asset path
        Source source = Okio.source(this.c.open(request.c.toString().substring(22)));
        // Results from this handler are reported as loaded from disk.
        return new q_2.a_2(source, l_2.d_2.DISK);
    }
}
