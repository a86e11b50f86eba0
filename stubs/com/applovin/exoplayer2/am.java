// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): a player value that the
// analytics callbacks of androidx/camera/core/processing/CallbackAdapter carry.
package com.applovin.exoplayer2;

public final class am {
}
