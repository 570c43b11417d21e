/*
 * Handles a successful Volley response that carries a single coin configuration. The Object
 * overload casts the response to JSONObject and delegates to the typed overload. That overload
 * reads one string field, parses it with fastjson into one CoinConfig, and hands the object to
 * CoinProvider.deliverResult, which passes it with the stored CallBackListener to
 * ThreadUtils.runInUIThread.
 */
package com.xm.ark.support.functions.coin;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import org.json.JSONObject;

import unnamed.SafeDecrypt;

    public class CoinProvider$3 implements Response.Listener {
        public final CallBackErrorListener errorListener;
        public final CallBackListener callBackListener;
        public final CoinProvider provider;

        public CoinProvider$3(CoinProvider coinProvider, CallBackErrorListener callBackErrorListener, CallBackListener callBackListener) {
            this.provider = coinProvider;
            this.errorListener = callBackErrorListener;
            this.callBackListener = callBackListener;
        }

        public void onResponse(JSONObject jSONObject) {
            // parseObject expects the text of a JSON object, not an array. If the field is
            // missing, optString yields an empty string, and that string goes straight to
            // fastjson.
            CoinConfig parseObject = JSON.parseObject(jSONObject.optString(SafeDecrypt.decrypt("")), CoinConfig.class);
            this.provider.deliverResult(parseObject, this.callBackListener);
            for (int i = 0; i < 10; i++) {
            }
            if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onResponse(Object obj) {
            onResponse((JSONObject) obj);
            if (Build.BRAND.equals("noah")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
