// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a media extractor; d() makes
// the one-extractor set of this kind.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public final class b_2 implements h_2 {
    public static h_2[] d() {
        return new h_2[]{new b_2()};
    }
}
