/*
 * Imitates the SDK's withdrawal network controller: the four request methods, including both
 * withdrawApplyWithdrawId overloads, ignore their arguments and success listener and hand the
 * error listener a VolleyError carrying NO_SERVER, so callers only ever reach their failure path.
 */
package com.xm.ark.support.functions.withdraw.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the maker's SDK withdrawal requests. Its server can't be had: every request fails.
 */
public class WithdrawNetController {
    public static final String NO_SERVER = "the withdrawal server is not available";
    public final Context context;

    public WithdrawNetController(Context context) {
        this.context = context;
    }

    private static void fail(Response.ErrorListener errorListener) {
        // The error reaches the listener on the calling thread before the request method returns,
        // whereas Volley delivers responses later, on the main thread.
        errorListener.onErrorResponse(new VolleyError(NO_SERVER));
    }

    public void withdrawApplyWithdrawId(String userId, String userName, Response.Listener<JSONObject> listener,
                                        Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void withdrawApplyWithdrawId(int id, String userId, String userName, Response.Listener<JSONObject> listener,
                                        Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void getWithdrawList(String userId, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }

    public void getAllWithdrawList(String userId, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        fail(errorListener);
    }
}
