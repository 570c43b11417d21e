package com.zk.adengine.lk_view;

import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's value-bound element. The engine isn't had: it keeps the last
 * value it was given and draws nothing.
 */
public class LkView extends ComponentElement {
    public static int sharedFlag;
    public String value;

    public LkView(BinderRegistry registry) {
        super(registry);
    }

    public void setValue(String value) {
        this.value = value;
    }
}
