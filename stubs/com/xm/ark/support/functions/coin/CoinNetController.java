/*
 * Each request ignores its arguments and, at once on the caller's thread, gives errorListener a
 * VolleyError carrying NO_SERVER; no success listener is ever called.
 */
package com.xm.ark.support.functions.coin;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the maker's SDK coin requests. Its coin server can't be had: every request fails.
 */
public class CoinNetController {
    public static final String NO_SERVER = "the coin server is not available";
    public final Context context;

    public CoinNetController(Context context) {
        this.context = context;
    }

    private static void fail(Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError(NO_SERVER));
    }

    public void getUserCoinInfo(String userId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void addCoin(String appName, int coin, Double rate, Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void addCoin(String appName, int coin, Double rate, String extraInfo, Double ecpm, String placementId,
                        String adPositionType, String sourceId, String adPosId, Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void subtractCoin(String appName, int coin, Double rate, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void getUserCoinDetail(String userId, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void generateCoin(String imei, int multiple, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void getCoinConfigList(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void getCoinConfig(String id, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }
}
