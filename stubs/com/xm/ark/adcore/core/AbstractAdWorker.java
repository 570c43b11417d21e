package com.xm.ark.adcore.core;

import android.app.Activity;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * Stand-in for the maker's SDK base of the ad workers: the loader of the ad it shows (none is loaded
 * here) and showing it.
 */
public abstract class AbstractAdWorker {
    public AdLoader getAdInfo() {
        return null;
    }

    public abstract void show(Activity activity);
}
