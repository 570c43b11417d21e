package com.xm.ark.base.common.ad;

/**
 * Stand-in for the maker's SDK ad path (where in the app an ad is asked for); no ad is loaded, so it
 * is only carried.
 */
public class SceneAdPath {
    private final String activityEntrance;
    private final String activitySource;

    public SceneAdPath(String activityEntrance, String activitySource) {
        this.activityEntrance = activityEntrance;
        this.activitySource = activitySource;
    }

    public String getActivityEntrance() {
        return activityEntrance;
    }

    public String getActivitySource() {
        return activitySource;
    }
}
