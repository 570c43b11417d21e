package com.xm.ark.adcore.ad.data.result;

/**
 * Stand-in for the maker's SDK loaded native ad (none is ever loaded here).
 */
public class NativeAd {
}
