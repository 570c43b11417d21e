package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.core.AdWorker;

/**
 * Stand-in for the maker's SDK ad loader: the ad position it loads for and the worker it loads
 * into. The ad networks can't be had, so it loads nothing.
 */
public class AdLoader {
    public String positionId;
    public AdWorker targetWorker;
}
