// Stand-in for a player view of the ExoPlayer copy embedded in the AppLovin SDK, under its obfuscated name, with the
// method b that a leftover fragment calls; ad renderers are plain here.
package com.applovin.exoplayer2.ui;

public class f_2 {
    public void b() {
    }
}
