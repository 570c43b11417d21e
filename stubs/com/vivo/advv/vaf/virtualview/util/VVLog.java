package com.vivo.advv.vaf.virtualview.util;

import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's virtual-view logger. It writes to the Android log.
 */
public class VVLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
