package com.vivo.mobilead.util;

import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's internal logger (obfuscated y0). It writes to the Android log.
 */
public class y0 {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
