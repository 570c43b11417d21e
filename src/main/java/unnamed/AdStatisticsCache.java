package unnamed;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

import java.util.HashMap;
import java.util.Map;

// the shown ads' statistics by their key, for the coins an ad gives
public final class AdStatisticsCache {
    private static final AdStatisticsCache instance = new AdStatisticsCache();
    public final Map<String, StatisticsAdBean> adBeans = new HashMap<>();

    public static AdStatisticsCache getInstance() {
        return instance;
    }
}
