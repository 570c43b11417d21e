/*
 * Hands a shown ad's statistics and its loader back so they can be cached.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

public interface AdShowListener {
    void cacheShownAd(StatisticsAdBean statisticsAdBean, AdLoader adLoader);
}
