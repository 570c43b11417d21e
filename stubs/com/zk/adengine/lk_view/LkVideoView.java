package com.zk.adengine.lk_view;

import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's video element; it holds its player and plays nothing.
 */
public class LkVideoView extends ComponentElement {
    public LkVideoPlayer player;

    public LkVideoView(BinderRegistry registry) {
        super(registry);
    }
}
