package com.zk.adengine.lk_view;

import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's root view; empty, as the engine isn't had.
 */
public class LkRootView extends ComponentElement {
    public LkRootView(BinderRegistry registry) {
        super(registry);
    }
}
