package com.xm.ark.adcore.ad.statistics.bean;

/**
 * Stand-in for the maker's SDK statistics of one ad (no ad is ever loaded or shown here): where it
 * was placed, its source and eCPM, and what the ad cache held when it was shown.
 */
public class StatisticsAdBean {
    private String placementId;
    private int adPositionType;
    private double trueEcpm;
    private String sourceId;
    private String adPosId;
    private String cachePoolStrWhenAdShow;

    public String getPlacementId() {
        return placementId;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public double getTrueEcpm() {
        return trueEcpm;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public void setCachePoolStrWhenAdShow(String cachePoolStr) {
        this.cachePoolStrWhenAdShow = cachePoolStr;
    }
}
