package com.xm.ark.adcore.web;

import com.xm.ark.base.common.IBaseWebViewContainer;

/**
 * Stand-in for the maker's SDK base web interface: the bridge a web page of the SDK talks to, holding
 * the screen (container) the page is shown in until the page is destroyed.
 */
public class SceneSdkBaseWebInterface {
    public boolean isDestory;
    private IBaseWebViewContainer container;

    public SceneSdkBaseWebInterface(IBaseWebViewContainer container) {
        this.container = container;
    }

    public IBaseWebViewContainer getContainer() {
        return container;
    }

    public void destroy() {
        isDestory = true;
        container = null;
    }
}
