// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the player, with its nested
// bundle-backed value a_2 that a_2.b(Bundle) rebuilds, and its listener b_2.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface an {
    final class a_2 implements g_2 {
        private final Bundle values;

        private a_2(final Bundle values) {
            this.values = values;
        }

        public static an.a_2 b(final Bundle bundle) {
            return new an.a_2(bundle);
        }
    }

    interface b_2 {
        void b();
    }
}
