// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a subtitle output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public abstract class k_2 extends i_2 {
}
