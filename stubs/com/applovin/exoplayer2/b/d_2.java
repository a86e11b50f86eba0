// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): an audio value that b(Bundle)
// makes from a Bundle; nothing reads its values, so none is kept.
package com.applovin.exoplayer2.b;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class d_2 implements g_2 {
    private d_2() {
    }

    public static d_2 b(final Bundle bundle) {
        return new d_2();
    }
}
