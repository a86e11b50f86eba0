// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a set of listeners, and the
// event a_2 that is invoked on each listener.
package com.applovin.exoplayer2.l;

public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
