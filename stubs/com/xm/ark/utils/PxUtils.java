package com.xm.ark.utils;

import android.content.res.Resources;

/**
 * Stand-in for the maker's SDK pixel utility: dp to pixels and back on the device's density.
 */
public final class PxUtils {
    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
