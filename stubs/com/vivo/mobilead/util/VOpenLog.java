package com.vivo.mobilead.util;

import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's logger. It writes to the Android log.
 */
public class VOpenLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
