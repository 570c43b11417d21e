/*
 * Keeps ad source configs in a concurrent map keyed by source type. The single instance is created
 * under double-checked locking and filled on creation. reload clears the map and refills it from
 * an encoded JSON string saved in MMKV.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告源配置：从本地保存的配置读出，按广告源类型存放
 */
public final class AdSourceRepo {
    /**
     * volatile makes the unlocked first check in getInstance see the write made under the lock.
     */
    public static volatile AdSourceRepo sInstance;
    public final Map<String, AdSourceIDConfig> sourceConfigs = new ConcurrentHashMap<>();

    public static AdSourceRepo getInstance() {
        if (sInstance == null) {
            synchronized (AdSourceRepo.class) {
                if (sInstance == null) {
                    sInstance = new AdSourceRepo();
                    sInstance.load();
                }
            }
        }
        return sInstance;
    }

    public static void reload() {
        getInstance().load();
    }

    public AdSourceIDConfig getSourceConfig(String sourceType) {
        // A null type returns null here, because ConcurrentHashMap.get throws on a null key.
        return sourceType == null ? null : sourceConfigs.get(sourceType);
    }

    private void load() {
        // The map is cleared first, so a missing or unreadable saved string leaves no sources
        // rather than stale ones.
        sourceConfigs.clear();
        try {
            String saved = AnimationHelper.getMmkv(ConfigKeys2.MMKV_ID).decodeString(ConfigKeys2.KEY_APP_SOURCE_CONFIG);
            if (TextUtils.isEmpty(saved)) {
                return;
            }
            List<AdSourceIDConfig> configs = JSON.parseArray(ConfigEncoder.decode(saved), AdSourceIDConfig.class);
            if (configs == null) {
                return;
            }
            for (AdSourceIDConfig config : configs) {
                // Null entries and entries without a type are skipped, since the map cannot hold
                // null keys. When a type repeats, the later entry wins.
                if (config != null && config.sourceType != null) {
                    sourceConfigs.put(config.sourceType, config);
                }
            }
        } catch (Throwable e) {
            // 本地配置不可读时没有广告源
        }
    }
}
