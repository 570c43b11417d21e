/*
 * Carries the parameters of a withdrawal for a specific id through a WeChat login callback. When
 * onWxLoginAuthorizeResult reports success, it calls CoinProvider.applyWithdrawById with the
 * captured id, user id, user name and listeners. That call goes straight to WithdrawNetController
 * and uses ApplyWithdrawIdListener for the reply. On failure it reports a VolleyError through
 * handleError. loginCallback and onResp do not act on their arguments.
 */
package com.xm.ark.support.functions.coin;

import android.os.Build;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xm.ark.base.beans.wx.IWxCallback;
import com.xm.ark.base.beans.wx.WxLoginResult;
import com.xm.ark.base.beans.wx.WxUserLoginResult;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import unnamed.SafeDecrypt;

    public class CoinProvider$6 implements IWxCallback {
        public final CallBackErrorListener errorListener;
        public final String userId;
        /**
         * Integer id forwarded unchanged as the first argument of applyWithdrawById; it is not
         * validated here.
         */
        public final int id;
        public final CoinProvider provider;
        public final String userName;
        public final CallBackListener callBackListener;

        public CoinProvider$6(CoinProvider coinProvider, int i, String str, String str2, CallBackListener callBackListener, CallBackErrorListener callBackErrorListener) {
            this.provider = coinProvider;
            this.id = i;
            this.userId = str;
            this.userName = str2;
            this.callBackListener = callBackListener;
            this.errorListener = callBackErrorListener;
        }

        @Override
        public void loginCallback(WxUserLoginResult wxUserLoginResult) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxLoginResult) {
            // A null result, or any nonzero result code such as 3, is treated as failure. Null is
            // checked first, so getResultCode is never called on null.
            if (wxLoginResult == null || wxLoginResult.getResultCode() != 0) {
                CoinProvider.handleError(this.provider, new VolleyError(SafeDecrypt.decrypt("")), this.errorListener);
            } else {
                // Called directly on the provider rather than through runAfterLogin, because this
                // branch is reached only after an authorization result with code 0.
                this.provider.applyWithdrawById(this.id, this.userId, this.userName, this.callBackListener, this.errorListener);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }
