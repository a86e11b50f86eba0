// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a media item, with its nested value
// e_2 that e_2.b(Bundle) makes; nothing reads its values, so none is kept.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ab {
    public static final class e_2 implements g_2 {
        private e_2() {
        }

        public static e_2 b(final Bundle bundle) {
            return new e_2();
        }
    }
}
