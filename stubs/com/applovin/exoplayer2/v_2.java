// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a value that b(Bundle) makes;
// nothing reads its values, so none is kept.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class v_2 implements g_2 {
    private v_2() {
    }

    public static v_2 b(final Bundle bundle) {
        return new v_2();
    }
}
