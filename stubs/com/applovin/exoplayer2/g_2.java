// Stand-in for a renamed internal of AppLovin's bundled ExoPlayer (applovin-sdk): an object that can be
// rebuilt from a Bundle, and the creator that rebuilds it (SharedCallbacks in androidx/camera/video names them).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
