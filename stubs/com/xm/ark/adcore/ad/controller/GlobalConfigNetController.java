package com.xm.ark.adcore.ad.controller;

import android.content.Context;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequestNotify;

/**
 * Stand-in for the maker's SDK request of the ad configuration from its ad backend. The backend
 * can't be had: every request fails.
 */
public class GlobalConfigNetController {
    public static final String NO_BACKEND = "the ad backend is not available";

    public final Context context;

    public GlobalConfigNetController(Context context) {
        this.context = context;
    }

    public void requestConfig(ICommonRequestListener<?> listener) {
        NetRequestNotify.error(listener, NO_BACKEND);
    }

    public void requestGlobalConfig(com.android.volley.Response.Listener<com.xm.ark.adcore.ad.loader.config.GlobalConfigBean> listener,
                                    com.android.volley.Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new com.android.volley.VolleyError(NO_BACKEND));
    }

    public void requestHighEcpmConfig(ICommonRequestListener<?> listener) {
        NetRequestNotify.error(listener, NO_BACKEND);
    }
}
