package com.xm.ark.support.functions.common;

/**
 * Stand-in for the maker's SDK functions' failure callback.
 */
public interface CallBackErrorListener {
    void onError(String message);
}
