// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the player, with its nested value
// a_2 that a_2.b(Bundle) makes, and its listener b_2; nothing reads its values, so none is kept.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface an {
    final class a_2 implements g_2 {
        private a_2() {
        }

        public static an.a_2 b(final Bundle bundle) {
            return new an.a_2();
        }
    }

    interface b_2 {
        void b();
    }
}
