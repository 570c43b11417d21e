package com.vivo.push.util;

import android.util.Log;

/**
 * Stand-in for the vivo push SDK's internal logger (obfuscated p). It writes to the Android log.
 */
public class p {
    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}
