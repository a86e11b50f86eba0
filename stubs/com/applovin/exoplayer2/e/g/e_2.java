// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a media extractor; e() makes
// the one-extractor set of this kind.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[]{new e_2()};
    }
}
