/*
 * Keeps loaded ad loaders per cache key, in a concurrent map of skip-list sets shared through one
 * lazily created AdLoaderCache. putLoader wraps a loader in a CachedAd and files it under its key.
 * findAds, obtainLoader and pollLoader first drop entries older than EXPIRE_TIME. findAds then
 * copies the set, while the other two scan it in sort order and return the first match.
 * obtainLoader and a non-peek pollLoader also remove what they return from the cache.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.function.Supplier;

/**
 * 广告缓存池：按广告位存放已加载的广告，取用时给出 eCPM 最高的一条
 */
public abstract class AdCacheFactory extends AdCachePool {
    /**
     * A method reference, so the holder class, and with it the instance, is initialized only when
     * get() is first called.
     */
    public static final Supplier<AdCacheFactory> INSTANCE = AdCacheFactory::getInstance;
    // 缓存的有效期
    public static final long EXPIRE_TIME = 30 * 60 * 1000L;

    public String cacheTag = "";
    /**
     * Each ConcurrentSkipListSet keeps its CachedAd entries in their sort order and allows removal
     * while other threads iterate.
     */
    public final Map<String, NavigableSet<CachedAd>> positionCache = new ConcurrentHashMap<>();

    public static class InstanceHolder {
        public static final AdCacheFactory instance = new AdLoaderCache();
    }

    public static AdCacheFactory getInstance() {
        return InstanceHolder.instance;
    }

    public final Set<CachedAd> findAds(String key) {
        NavigableSet<CachedAd> ads = positionCache.get(key);
        if (ads == null) {
            // An unknown key gives a fresh empty set and leaves the map untouched.
            return new HashSet<>();
        }
        refreshAds(ads);
        // Returns a copy, so callers cannot change the cache through it.
        return new HashSet<>(ads);
    }

    public final void putLoader(String key, AdLoader adLoader) {
        NavigableSet<CachedAd> ads = positionCache.get(key);
        if (ads == null) {
            // computeIfAbsent makes concurrent first puts for the same key share one set.
            ads = positionCache.computeIfAbsent(key, k -> new ConcurrentSkipListSet<>());
        }
        ads.add(new CachedAd(adLoader));
    }

    public final AdLoader obtainLoader(String key, String positionId, int priority) {
        NavigableSet<CachedAd> ads = positionCache.get(key);
        if (ads == null) {
            return null;
        }
        refreshAds(ads);
        for (CachedAd ad : ads) {
            // Needs an exact position id match and a getPriorityS of at least priority; for
            // example, priority 5 accepts a loader of 5 or 7 but not 4.
            if (ad.loader.getPositionId() != null && ad.loader.getPositionId().equals(positionId)
                    && ad.loader.getPriorityS() >= priority) {
                // Removing during the loop is allowed because skip-list iterators are weakly
                // consistent and never throw ConcurrentModificationException.
                ads.remove(ad);
                return ad.loader;
            }
        }
        return null;
    }

    // 去掉过期的广告
    public final void refreshAds(NavigableSet<CachedAd> ads) {
        // Takes one clock reading for the whole pass, so every entry is judged against the same
        // instant.
        long now = System.currentTimeMillis();
        Iterator<CachedAd> it = ads.iterator();
        while (it.hasNext()) {
            // Entries strictly older than 30 minutes (1,800,000 ms) are removed; one exactly 30
            // minutes old stays.
            if (now - it.next().cacheTime > EXPIRE_TIME) {
                it.remove();
            }
        }
    }

    public final AdLoader pollLoader(String key, boolean peek, String sceneAdId, String positionId,
                                     AdLoader exclude, boolean sharedOnly) {
        NavigableSet<CachedAd> ads = positionCache.get(key);
        if (ads == null) {
            return null;
        }
        refreshAds(ads);
        for (CachedAd ad : ads) {
            // exclude is compared by identity. With sharedOnly set, only loaders marked
            // adCodeSharePoolCache qualify.
            if (ad.loader == exclude || (sharedOnly && !ad.loader.adCodeSharePoolCache)) {
                continue;
            }
            // A null sceneAdId or positionId means that field is not filtered on.
            if ((sceneAdId != null && !sceneAdId.equals(ad.loader.getSceneAdId()))
                    || (positionId != null && !positionId.equals(ad.loader.getPositionId()))) {
                continue;
            }
            // With peek set, the loader stays cached, so a later call can return the same one
            // again.
            if (!peek) {
                ads.remove(ad);
            }
            return ad.loader;
        }
        return null;
    }

    public final boolean hasCache(String key) {
        // Looks up the string TextBuilders.appendWrapped builds from key, not key itself. Expired
        // entries under that key are pruned as a side effect.
        return !findAds(TextBuilders.appendWrapped("", new StringBuilder(), key)).isEmpty();
    }
}
