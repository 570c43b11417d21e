/*
 * Holds the high-eCPM ad position config as one process-wide instance. Whichever setConfig call
 * ran last wins, and all readers of config share that value.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;

/**
 * 当前使用的高价值广告位配置
 */
public final class PositionConfigManager {
    /**
     * volatile makes a config set on one thread visible to readers on other threads without
     * locking.
     */
    public volatile HighEcpmPositionConfigBean config;

    /**
     * The JVM creates the instance only when getInstance first touches this holder, and class
     * initialisation runs once even under concurrent first calls.
     */
    public static class InstanceHolder {
        public static final PositionConfigManager instance = new PositionConfigManager();
    }

    public static PositionConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    public void setConfig(HighEcpmPositionConfigBean config) {
        this.config = config;
    }
}
