// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a consumer of one value.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
