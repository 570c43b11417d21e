package com.amap.api.col._3sl;

import android.util.Log;

/**
 * Stand-in for the AMap search SDK's internal error reporter (obfuscated iu). It writes to the
 * Android log.
 */
public class iu {
    public static void c(Throwable e, String tag, String method) {
        Log.e(tag, method, e);
    }
}
