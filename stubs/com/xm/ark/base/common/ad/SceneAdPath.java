package com.xm.ark.base.common.ad;

/**
 * Stand-in for the maker's SDK ad path (where in the app an ad is asked for); no ad is loaded, so it
 * is only carried.
 */
public class SceneAdPath {
    public SceneAdPath(String activityEntrance, String activitySource) {
    }
}
