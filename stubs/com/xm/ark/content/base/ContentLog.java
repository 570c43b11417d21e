package com.xm.ark.content.base;

import android.util.Log;

/**
 * Stand-in for the maker's content SDK logger: Android's log, with the debug lines off.
 */
public final class ContentLog {
    public static boolean isDebug() {
        return false;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
