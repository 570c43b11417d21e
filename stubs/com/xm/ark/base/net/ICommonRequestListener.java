package com.xm.ark.base.net;

/**
 * Stand-in for the maker's SDK request listener: a request's answer or its failure.
 */
public interface ICommonRequestListener<T> {
    void onSuccess(T result);

    void onFail(String message);
}
