package com.igexin.c.a.c;

import android.util.Log;

/**
 * Stand-in for the Getui push SDK's internal logger (obfuscated a_2). It writes to the Android log.
 */
public class a_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
