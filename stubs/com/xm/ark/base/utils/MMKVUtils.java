package com.xm.ark.base.utils;

import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the maker's SDK MMKV utility: opens the MMKV store of the given id.
 */
public final class MMKVUtils {
    private MMKVUtils() {
    }

    public static MMKV mmkvWithID(String id) {
        return MMKV.mmkvWithID(id);
    }
}
