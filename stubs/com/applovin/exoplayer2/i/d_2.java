// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a subtitle decoder that
// takes its output buffers back through a(k_2).
package com.applovin.exoplayer2.i;

public abstract class d_2 {
    public abstract void a(k_2 buffer);
}
