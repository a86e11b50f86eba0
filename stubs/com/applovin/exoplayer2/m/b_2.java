// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a video value that b(Bundle)
// makes from a Bundle; nothing reads its values, so none is kept.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class b_2 implements g_2 {
    private b_2() {
    }

    public static b_2 b(final Bundle bundle) {
        return new b_2();
    }
}
