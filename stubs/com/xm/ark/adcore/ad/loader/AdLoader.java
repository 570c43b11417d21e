package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorker;

/**
 * Stand-in for the maker's SDK ad loader: the ad position it loads for, its source and weight, and the
 * worker it loads into. The ad networks can't be had, so it loads nothing.
 */
public class AdLoader {
    public String positionId;
    public String sceneAdId;
    public AdWorker targetWorker;
    public AdSource source;
    public long weightL;
    public boolean supportCache;

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public AdSource getSource() {
        return source;
    }

    public long getWeightL() {
        return weightL;
    }

    public boolean isSupportCache() {
        return supportCache;
    }
}
