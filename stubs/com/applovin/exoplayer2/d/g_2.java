// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the DRM session event listener
// and the listener call a_2.a() that a leftover consumer makes. No DRM session runs here.
package com.applovin.exoplayer2.d;

public interface g_2 {
    interface a_2 {
        void a();
    }
}
