// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): the analytics event bodies
// that a leftover listener-set event calls; no analytics is kept, so each does nothing.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.h.m_2;

public final class a_2 {
    private a_2() {
    }

    public static void c(final b_2.a_2 eventTime, final String value, final b_2 listener) {
    }

    public static void h0(final b_2.a_2 eventTime, final m_2 loadData, final b_2 listener) {
    }

    public static void k(final b_2.a_2 eventTime, final am value, final b_2 listener) {
    }

    public static void V(final b_2.a_2 eventTime, final ac value, final b_2 listener) {
    }
}
