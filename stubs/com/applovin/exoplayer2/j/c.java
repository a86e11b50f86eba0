// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): track selection parameters, with
// the nested value e_2 that e_2.b(Bundle) makes; nothing reads its values, so none is kept.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class c {
    public static final class e_2 implements g_2 {
        private e_2() {
        }

        public static e_2 b(final Bundle bundle) {
            return new e_2();
        }
    }
}
