package com.kwad.sdk.core.e;

import android.util.Log;

/**
 * Stand-in for the Kuaishou ad SDK's internal logger (obfuscated c). It writes to the Android log.
 */
public class c {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
