package com.xm.ark.base.common.ad;

/**
 * Stand-in for the maker's SDK ad request: the ad position to load.
 */
public class SceneAdRequest {
    public final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public SceneAdRequest(String adPosition, SceneAdPath path) {
        this(adPosition);
    }
}
