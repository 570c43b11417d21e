/*
 * Carries the parameters of a withdrawal for a specific id through an Ali login callback.
 * onLoginSuccessful calls CoinProvider.applyWithdrawById with the captured id, user id, user name
 * and listeners. onLoginFailure wraps the failure reason in a VolleyError and reports it through
 * handleError, which leads to deliverError.
 */
package com.xm.ark.support.functions.coin;

import com.android.volley.VolleyError;
import com.xm.ark.base.beans.ali.AliLoginResult;
import com.xm.ark.base.beans.ali.IAliCallback;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import unnamed.TextBuilders;

    public class CoinProvider$7 implements IAliCallback {
        public final CallBackErrorListener errorListener;
        public final String userId;
        public final int id;
        public final CoinProvider provider;
        public final String userName;
        public final CallBackListener callBackListener;

        public CoinProvider$7(CoinProvider coinProvider, int i, String str, String str2, CallBackListener callBackListener, CallBackErrorListener callBackErrorListener) {
            this.provider = coinProvider;
            this.id = i;
            this.userId = str;
            this.userName = str2;
            this.callBackListener = callBackListener;
            this.errorListener = callBackErrorListener;
        }

        @Override
        public void onLoginFailure(String str) {
            // The error text is built by TextBuilders.appendWrapped from a fixed string and the
            // reason str, so the reason given by the login reaches the caller's error listener.
            CoinProvider.handleError(this.provider, new VolleyError(TextBuilders.appendWrapped("LFh3BS5o/Hyb2VabWhYr/8t6EYloaCPokPxKu02y98Y=", new StringBuilder(), str)), this.errorListener);
            for (int i = 0; i < 10; i++) {
            }
        }

        @Override
        public void onLoginSuccessful(AliLoginResult aliLoginResult) {
            // The AliLoginResult is not inspected, so any success callback leads to the withdrawal
            // request; this is the same call CoinProvider$6 makes after WeChat authorization.
            this.provider.applyWithdrawById(this.id, this.userId, this.userName, this.callBackListener, this.errorListener);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
