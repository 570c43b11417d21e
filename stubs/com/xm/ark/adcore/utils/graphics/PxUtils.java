package com.xm.ark.adcore.utils.graphics;

import android.content.res.Resources;

/**
 * Stand-in for the maker's SDK pixel helper: pixels to density-independent pixels, as the SDK does it,
 * with the screen's density.
 */
public final class PxUtils {
    private PxUtils() {
    }

    public static int px2dip(float px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
