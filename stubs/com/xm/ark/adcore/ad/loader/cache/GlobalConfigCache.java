package com.xm.ark.adcore.ad.loader.cache;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/**
 * Stand-in for the maker's SDK cached copy of the global ad configuration, with the time it was cached.
 */
public class GlobalConfigCache {
    public GlobalConfigBean config;
    public long cacheTime;

    public GlobalConfigCache() {
    }

    public GlobalConfigCache(GlobalConfigBean config) {
        this.config = config;
        this.cacheTime = System.currentTimeMillis();
    }
}
