package com.xm.ark.encode;

/**
 * Stand-in for the maker's SDK string decoder. It decodes nothing: the hidden strings stay hidden,
 * and every call hands back what it was given.
 */
public final class AESUtils {
    public static String decrypt(String data) {
        return data;
    }
}
