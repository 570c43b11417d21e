/*
 * A lazily created singleton that holds the set of ad source types whose config carries an app id.
 * refresh rebuilds the set from AdSourceRepo's configs while holding the instance lock.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * 按最新的广告源配置更新可用的广告源
 */
public final class SourceUpdater {
    public final Set<String> readySources = new HashSet<>();

    public static class InstanceHolder {
        public static final SourceUpdater instance = new SourceUpdater();
    }

    public static SourceUpdater getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized void refresh() {
        readySources.clear();
        for (AdSourceIDConfig config : AdSourceRepo.getInstance().sourceConfigs.values()) {
            // Configs with a null or empty appId are left out. When several configs share a source
            // type, that type is added only once.
            if (config.appId != null && !config.appId.isEmpty()) {
                readySources.add(config.sourceType);
            }
        }
    }
}
