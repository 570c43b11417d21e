/*
 * When an ad served from the cache is shown, records the state of the shared AdCachePool on the
 * ad's statistics bean and reports the show with event code 3. It then stores the loader in the
 * pool under a key built from the worker's cache key.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.adcore.core.AdWorker;

public final class AdShowCacheListener implements AdShowListener {
    public final AdWorker adWorker;
    public final String positionTag;

    public AdShowCacheListener(AdWorker adWorker, String positionTag) {
        this.positionTag = positionTag;
        this.adWorker = adWorker;
    }

    @Override // unnamed.AdShowListener
    public void cacheShownAd(StatisticsAdBean statisticsAdBean, AdLoader adLoader) {
        // The worker's cache key is used twice: to read the pool's description, and, with a
        // SafeDecrypt prefix, as the key the loader is stored under.
        final String adId = this.adWorker.getCacheKey();
        SafeDecrypt.decrypt("");
        adLoader.getSceneAdId();
        SafeDecrypt.decrypt("");
        adLoader.getPositionId();
        SafeDecrypt.decrypt("");
        AdCachePool adCachePool = (AdCachePool) AdCacheFactory.getInstance();
        statisticsAdBean.setCachePoolStrWhenAdShow(adCachePool.getCachePoolStr(adId));
        AdStatisticsReporter.report(statisticsAdBean, adId, 3, adLoader.getPositionId());
        adCachePool.cacheLoader(SafeDecrypt.decrypt("") + adId, adLoader);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Set a second time so the bean holds the pool description as it is after the loader was
        // added, replacing the value read before the report.
        statisticsAdBean.setCachePoolStrWhenAdShow(adCachePool.getCachePoolStr(adId));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
