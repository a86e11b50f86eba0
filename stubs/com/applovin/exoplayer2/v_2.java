// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a bundle-backed value that
// b(Bundle) rebuilds.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class v_2 implements g_2 {
    private final Bundle values;

    private v_2(final Bundle values) {
        this.values = values;
    }

    public static v_2 b(final Bundle bundle) {
        return new v_2(bundle);
    }
}
