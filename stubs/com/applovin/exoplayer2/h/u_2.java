// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the progressive media
// source, whose factory makes a progressive extractor; nothing plays, so the extractors factory is not kept.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public class u_2 {
    public static final class a_2 {
        public static s_2 b(final l_2 extractorsFactory) {
            return new s_2() {
            };
        }
    }
}
