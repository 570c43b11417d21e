package com.xm.ark.adcore.global;

/**
 * Stand-in for the maker's SDK kinds of ad a loader delivers.
 */
public enum AdSourceType {
    FEED
}
