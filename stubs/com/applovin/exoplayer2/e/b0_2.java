// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): helpers of the extractors
// factory: b() gives no extractor, a(...) asks the factory for its extractors whatever the URI.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    private b0_2() {
    }

    public static h_2[] b() {
        return new h_2[0];
    }

    public static h_2[] a(final l_2 factory, final Uri uri, final Map responseHeaders) {
        return factory.createExtractors();
    }
}
