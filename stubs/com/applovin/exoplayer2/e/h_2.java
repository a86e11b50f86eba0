// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a media extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
