package com.xm.ark.base.utils;

/**
 * Stand-in for the maker's SDK clock (which corrects the device's time by its server's): the device's time.
 */
public final class TimeCompat {
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
