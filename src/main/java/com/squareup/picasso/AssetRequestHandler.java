/*
 * Serves image requests for assets bundled with the app: c accepts file URIs under android_asset,
 * and f opens the named asset as an Okio source. The AssetManager is taken from the stored context
 * on the first load and reused for later ones.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class AssetRequestHandler extends RequestHandler {
    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean c(Request request) {
        Uri uri = request.c;
        // Only file URIs whose first path segment is android_asset are handled.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result f(Request request, int networkPolicy) throws IOException {
        // The AssetManager is fetched once, checked again under the lock.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        // Strip the "file:///android_asset/" prefix to get the asset path
        Source source = Okio.source(this.assetManager.open(request.c.toString().substring(22)));
        // Results from this handler are reported as loaded from disk.
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
