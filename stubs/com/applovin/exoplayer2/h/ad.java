// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a track group that b(Bundle)
// makes from a Bundle; nothing reads its values, so none is kept.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad implements g_2 {
    private ad() {
    }

    public static ad b(final Bundle bundle) {
        return new ad();
    }
}
