package com.zk.adengine.lk_view;

import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's layout element; empty, as the engine isn't had.
 */
public class LayoutView extends ComponentElement {
    public LayoutView(BinderRegistry registry) {
        super(registry);
    }
}
