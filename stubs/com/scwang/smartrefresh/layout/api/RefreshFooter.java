package com.scwang.smartrefresh.layout.api;

import unnamed.LayoutProvider;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served), under the obfuscated member name
 * its callers use.
 */
public interface RefreshFooter {
    /** onFinish: the delay before the footer goes back, Integer.MAX_VALUE to stay */
    int O0000OO(LayoutProvider layout, boolean success);
}
