package com.xm.ark.base.net;

/**
 * Stand-in for the maker's SDK request notifier: hands a request's answer or failure to its listener.
 */
public final class NetRequestNotify {
    public static <T> void success(ICommonRequestListener<T> listener, T result) {
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    public static void error(ICommonRequestListener<?> listener, String message) {
        if (listener != null) {
            listener.onFail(message);
        }
    }
}
