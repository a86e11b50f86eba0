// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): media load data that the
// analytics callbacks of androidx/camera/core/processing/CallbackAdapter carry.
package com.applovin.exoplayer2.h;

public final class m_2 {
}
