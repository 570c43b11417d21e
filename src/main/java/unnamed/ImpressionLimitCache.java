/*
 * Holds one shared concurrent map from a string key to a plain HashMap of config entries. Only the
 * outer map is concurrent, and the private constructor blocks instances.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 各广告位的展示限制，按全局配置更新
 */
public final class ImpressionLimitCache {
    public static final Map<String, HashMap<String, GlobalConfigBean.ooOooOoo>> limits = new ConcurrentHashMap<>();

    private ImpressionLimitCache() {
    }
}
