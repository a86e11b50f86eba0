// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a progressive media
// extractor and its factory.
package com.applovin.exoplayer2.h;

public interface s_2 {
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
