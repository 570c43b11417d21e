package com.xm.ark.base.common;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * Stand-in for the maker's SDK web-page screen interface: the member its web interface calls.
 */
public interface IBaseWebViewContainer {
    void showExitRewardView(AdModuleExcitationBean excitationBean);
}
