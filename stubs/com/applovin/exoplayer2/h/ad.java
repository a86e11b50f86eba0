// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a track group that b(Bundle)
// rebuilds from a Bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad implements g_2 {
    private final Bundle values;

    private ad(final Bundle values) {
        this.values = values;
    }

    public static ad b(final Bundle bundle) {
        return new ad(bundle);
    }
}
