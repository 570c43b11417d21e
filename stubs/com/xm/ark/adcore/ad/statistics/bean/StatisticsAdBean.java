package com.xm.ark.adcore.ad.statistics.bean;

/**
 * Stand-in for the maker's SDK statistics of one ad (no ad is ever loaded or shown here): what the
 * ad cache held when it was shown.
 */
public class StatisticsAdBean {
    private String cachePoolStrWhenAdShow;

    public void setCachePoolStrWhenAdShow(String cachePoolStr) {
        this.cachePoolStrWhenAdShow = cachePoolStr;
    }
}
