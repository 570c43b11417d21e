/*
 * Wraps an ad loader together with the time it was cached, for ordering in the cache pool.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * 缓存池中的一条广告，按 eCPM 从高到低排序
 */
public final class CachedAd implements Comparable<CachedAd> {
    public final AdLoader loader;
    public final long cacheTime;

    public CachedAd(AdLoader loader) {
        this.loader = loader;
        this.cacheTime = System.currentTimeMillis();
    }

    @Override
    public int compareTo(CachedAd other) {
        // The arguments are swapped so a higher eCPM comes first, e.g. 20 before 10. Ties go to
        // the older entry, then to the identity hash, so different loaders rarely compare equal.
        int byEcpm = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        if (byEcpm != 0) {
            return byEcpm;
        }
        int byTime = Long.compare(cacheTime, other.cacheTime);
        if (byTime != 0) {
            return byTime;
        }
        return Integer.compare(System.identityHashCode(loader), System.identityHashCode(other.loader));
    }
}
