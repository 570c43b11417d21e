package com.zk.adengine.lk_view;

import android.view.Surface;

/**
 * Stand-in for the ZK ad engine's video player. The engine isn't had: it plays nothing, so stopping
 * has nothing to stop.
 */
public class LkVideoPlayer {
    public Surface surface;

    public void stop() {
    }
}
