package com.xm.ark.adcore.ad.loader.cache;

/**
 * Stand-in for the maker's SDK ad-cache operations (no ad is ever cached here).
 */
public interface ICacheOperate {
}
