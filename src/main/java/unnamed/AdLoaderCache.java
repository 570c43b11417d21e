/*
 * Keeps shared-pool ad loaders in a cache inherited from AdCacheFactory, keyed by position strings
 * that each method builds from the caller's position id. cacheLoader flags a loader as shared-pool
 * and stores it. getCachedAds, createLoader, loadAd and preloadAd read or draw loaders back
 * through the parent's findAds, obtainLoader and pollLoader. describeCache and hasActiveWorker
 * read the inherited positionCache map directly, building their key with
 * TextBuilders.appendWrapped instead of the decrypted prefix the other methods use.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;

public final class AdLoaderCache extends AdCacheFactory implements AdLoaderPool {

    /**
     * Rebuilds the inherited cacheTag through TextBuilders.appendTwoReturn, once per instance,
     * before any lookup uses it.
     */
    public AdLoaderCache() {
        cacheTag = TextBuilders.appendTwoReturn(new StringBuilder(), cacheTag, "");
    }

    @Override
    public Set<CachedAd> getCachedAds(String str) {
        // The position id gets a fixed prefix before the parent lookup, so callers pass the bare
        // id.
        Set<CachedAd> ads = super.findAds(SafeDecrypt.decrypt("") + str);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ads;
    }

    @Override
    public String describeCache(String str) {
        // Builds a readable dump. When the position has no set, it holds only the fixed prefix.
        // Otherwise it holds the key, then each cached loader's position id in the set's iteration
        // order.
        StringBuilder sb = new StringBuilder(SafeDecrypt.decrypt(""));
        String key = TextBuilders.appendWrapped("", new StringBuilder(), str);
        NavigableSet<CachedAd> navigableSet = positionCache.get(key);
        if (navigableSet != null) {
            sb.append(SafeDecrypt.decrypt(""));
            sb.append(key);
            sb.append(SafeDecrypt.decrypt(""));
            for (CachedAd relaTree : navigableSet) {
                sb.append(relaTree.loader.getPositionId());
                sb.append(SafeDecrypt.decrypt(""));
            }
        }
        String result = sb.toString();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    @Override
    public void cacheLoader(String str, AdLoader adLoader) {
        // The loader is flagged as shared-pool before it is stored under the prefixed key.
        adLoader.setAdCodeSharePoolCache();
        putLoader(SafeDecrypt.decrypt("") + str, adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public AdLoader createLoader(String str, String str2, int i) {
        // Uses the same prefixed key form as cacheLoader and getCachedAds, and passes str2 and i
        // to the parent unchanged.
        AdLoader loader = super.obtainLoader(SafeDecrypt.decrypt("") + str, str2, i);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return loader;
    }

    /**
     * Returns true only when some cached loader for position str2 has a target worker whose key
     * equals str. A null str2 or an absent position gives false.
     */
    public boolean hasActiveWorker(String str, String str2) {
        if (str2 == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        String key = TextBuilders.appendWrapped("", new StringBuilder(), str2);
        if (positionCache.containsKey(key)) {
            NavigableSet<CachedAd> navigableSet = positionCache.get(key);
            Set<CachedAd> ads = navigableSet;
            if (ads != null && !navigableSet.isEmpty()) {
                // A non-empty set is refreshed before it is scanned. An empty set skips the
                // refresh, and the scan then finds nothing.
                refreshAds(navigableSet);
            }
            if (CityStore.isDebug()) {
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                ads.toString();
            }
            // With ad frequency control on, loaders whose getPriorityS() is 0 are left out of the
            // scan. The filtered copy is a new HashSet, so the cached set is not modified.
            // Example: with priorities 0, 2 and 5, only the loaders with 2 and 5 are checked for a
            // matching worker.
            if (AdConfigManager.getInstance().isAdFrequencyOpen()) {
                HashSet<CachedAd> hashSet = new HashSet<>();
                for (CachedAd relaTree : navigableSet) {
                    if (relaTree.loader.getPriorityS() == 0) {
                        continue;
                    }
                    hashSet.add(relaTree);
                }
                ads = hashSet;
            }
            Iterator<CachedAd> it = ads.iterator();
            while (it.hasNext()) {
                AdWorker targetWorker = it.next().loader.getTargetWorker();
                // A loader with no target worker is passed over, and the scan continues with the
                // next one.
                if (targetWorker != null && targetWorker.getWorkerKey().equals(str)) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return true;
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }

    public AdLoader loadAd(String str, @Nullable String str2, @Nullable String str3) {
        // loadAd and preloadAd both call pollLoader and differ only in the second argument: false
        // here, true for preloading. The last two arguments are fixed at null and false.
        AdLoader loader = pollLoader(TextBuilders.appendWrapped("", new StringBuilder(), str), false, str2, str3, null, false);
        for (int i = 0; i < 10; i++) {}
        return loader;
    }

    public AdLoader preloadAd(String str, @Nullable String str2, @Nullable String str3) {
        AdLoader loader = pollLoader(TextBuilders.appendWrapped("", new StringBuilder(), str), true, str2, str3, null, false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }
}
