// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a factory of extractors.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map responseHeaders);
}
