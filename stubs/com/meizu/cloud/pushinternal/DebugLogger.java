package com.meizu.cloud.pushinternal;

import android.util.Log;

/**
 * Stand-in for the Meizu push SDK's logger. It writes to the Android log.
 */
public class DebugLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
