// Stand-in for a player-control view of the ExoPlayer copy embedded in the AppLovin SDK, under its obfuscated name,
// with the R8-synthetic static a that a leftover fragment calls; ad renderers are plain here.
package com.applovin.exoplayer2.ui;

public class d_2 {
    public static void a(d_2 view) {
    }
}
