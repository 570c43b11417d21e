package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for the HeyTap (OPPO) push SDK. Its push servers can't be had: push is not supported here, a
 * registration is answered with its failure (no register id), and no message ever arrives.
 */
public class HeytapPushManager {
    private static final int CODE_UNAVAILABLE = -1;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(CODE_UNAVAILABLE, null));
    }
}
