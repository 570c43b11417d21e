/*
 * Handles a failed Volley request by passing the VolleyError, unchanged, to
 * CoinProvider.handleError, which calls deliverError with the stored CallBackErrorListener.
 */
package com.xm.ark.support.functions.coin;

import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;

    public class CoinProvider$2 implements Response.ErrorListener {
        public final CallBackErrorListener errorListener;
        public final CoinProvider provider;

        public CoinProvider$2(CoinProvider coinProvider, CallBackErrorListener callBackErrorListener) {
            this.provider = coinProvider;
            this.errorListener = callBackErrorListener;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The error listener is not called directly; deliverError wraps it in DeliverErrorTask
            // for ThreadUtils.runInUIThread.
            CoinProvider.handleError(this.provider, volleyError, this.errorListener);
            if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                System.out.println("i am a java");
            }
        }
    }
