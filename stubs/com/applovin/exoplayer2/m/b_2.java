// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a video value that b(Bundle)
// rebuilds from a Bundle.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class b_2 implements g_2 {
    private final Bundle values;

    private b_2(final Bundle values) {
        this.values = values;
    }

    public static b_2 b(final Bundle bundle) {
        return new b_2(bundle);
    }
}
