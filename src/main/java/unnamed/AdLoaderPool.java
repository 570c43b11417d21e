/*
 * Looks up and describes cached ads per position id, stores a loader for a position, and creates
 * one with scene id and priority.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.Set;

public interface AdLoaderPool {
    Set<CachedAd> getCachedAds(String positionId);

    String describeCache(String positionId);

    void cacheLoader(String positionId, AdLoader adLoader);

    AdLoader createLoader(String positionId, String sceneAdId, int priority);
}
