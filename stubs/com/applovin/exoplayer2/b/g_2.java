// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the audio event listener
// and its dispatcher, as app/async/BooleanRunnable names them. No audio plays here, so no event has a receiver.
package com.applovin.exoplayer2.b;

public interface g_2 {
    final class a_2 {
        public static void a(a_2 dispatcher, boolean enabled) {
        }
    }
}
