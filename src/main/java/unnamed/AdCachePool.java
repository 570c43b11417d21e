/*
 * Adds getCachePoolStr, which returns describeCache's text for a position id.
 */
package unnamed;

public abstract class AdCachePool implements AdLoaderPool {

    public String getCachePoolStr(String positionId) {
        return describeCache(positionId);
    }
}
