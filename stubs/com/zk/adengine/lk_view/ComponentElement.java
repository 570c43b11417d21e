package com.zk.adengine.lk_view;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import unnamed.BinderRegistry;

/**
 * Stand-in for the ZK ad engine's base element view. The engine isn't had: an element is an empty
 * view on the engine's context and draws nothing.
 */
public class ComponentElement extends FrameLayout {
    public BinderRegistry binderRegistry;
    public String viewName;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public ComponentElement(BinderRegistry registry) {
        super(registry.context);
        this.binderRegistry = registry;
    }

    public void destroy() {
        removeAllViews();
    }
}
