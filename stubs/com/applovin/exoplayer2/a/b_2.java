// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the analytics listener, with
// its event time a_2. Ads play no media here, so no analytics event is raised.
package com.applovin.exoplayer2.a;

public interface b_2 {
    final class a_2 {
        private a_2() {
        }
    }
}
