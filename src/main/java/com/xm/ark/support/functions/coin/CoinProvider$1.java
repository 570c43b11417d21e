/*
 * Handles a successful Volley response that carries a list of coin configurations. The Object
 * overload casts the raw response to JSONObject and delegates to the typed overload. That overload
 * reads one string field, parses the text with fastjson as a JSON array of CoinConfig beans, and
 * passes the list to CoinProvider.deliverResult, which hands it with the stored CallBackListener
 * to ThreadUtils.runInUIThread.
 */
package com.xm.ark.support.functions.coin;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.support.functions.coin.bean.CoinConfig;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import java.util.List;

import org.json.JSONObject;

import unnamed.SafeDecrypt;

    public class CoinProvider$1 implements Response.Listener {
        public final CoinProvider provider;
        public final CallBackErrorListener errorListener;
        public final CallBackListener callBackListener;

        public CoinProvider$1(CoinProvider coinProvider, CallBackErrorListener callBackErrorListener, CallBackListener callBackListener) {
            this.provider = coinProvider;
            this.errorListener = callBackErrorListener;
            this.callBackListener = callBackListener;
        }

        public void onResponse(JSONObject jSONObject) {
            // optString returns an empty string instead of throwing when the field is absent, so a
            // missing key reaches fastjson rather than raising JSONException here.
            List parseArray = JSON.parseArray(jSONObject.optString(SafeDecrypt.decrypt("")), CoinConfig.class);
            this.provider.deliverResult(parseArray, this.callBackListener);
            for (int i = 0; i < 10; i++) {
            }
            if (System.currentTimeMillis() < ((long) Build.VERSION.SDK_INT)) {
                System.out.println("i am a java");
            }
        }

        @Override
        public void onResponse(Object obj) {
            // The cast requires the request to produce a JSONObject; any other response type fails
            // with ClassCastException.
            onResponse((JSONObject) obj);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
