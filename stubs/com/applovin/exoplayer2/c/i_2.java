// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a decoder output buffer
// and its owner, as app/async/DispatchAdapter names them.
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
