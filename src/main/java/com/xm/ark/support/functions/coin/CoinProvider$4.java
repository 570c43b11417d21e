/*
 * Handles a failed Volley request by passing the VolleyError to CoinProvider.handleError, which
 * hands it to deliverError together with the stored CallBackErrorListener.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.support.functions.common.CallBackErrorListener;

    public class CoinProvider$4 implements Response.ErrorListener {
        public final CallBackErrorListener errorListener;
        public final CoinProvider provider;

        public CoinProvider$4(CoinProvider coinProvider, CallBackErrorListener callBackErrorListener) {
            this.provider = coinProvider;
            this.errorListener = callBackErrorListener;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // The error is forwarded exactly as received; nothing here retries the request or
            // wraps the error.
            CoinProvider.handleError(this.provider, volleyError, this.errorListener);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
