package com.xm.ark.support.functions.common;

/**
 * Stand-in for the maker's SDK functions' success callback.
 */
public interface CallBackListener<T> {
    void onSuccess(T result);
}
