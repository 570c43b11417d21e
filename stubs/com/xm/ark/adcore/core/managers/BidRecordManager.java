package com.xm.ark.adcore.core.managers;

import android.util.ArrayMap;

/**
 * Stand-in for the maker's SDK record of past bids, from which the Baidu requests take their extras.
 * No bid is ever made here (the ad networks can't be had), so there is no record to give.
 */
public final class BidRecordManager {
    private static final BidRecordManager INSTANCE = new BidRecordManager();

    public static BidRecordManager getInstance() {
        return INSTANCE;
    }

    public ArrayMap<String, String> getBaiduParams(int positionType, boolean typeFive) {
        return null;
    }
}
