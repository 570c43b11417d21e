package com.xm.ark.base.services.function.common;

/**
 * Stand-in for the maker's SDK success callback.
 */
public interface CallBackListener {
    void onSuccess(Object obj);
}
