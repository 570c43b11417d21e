/*
 * Keeps ad configuration in one lazily created singleton: product-to-position mappings read from a
 * bundled asset, and global settings fetched through GlobalConfigHolder. requestConfig starts the
 * fetch. On success the result is applied, cached in MMKV and pushed into the analytics handlers;
 * on failure the copy cached through ConfigKeys2 is applied instead. applyConfig fills the fields
 * that the getters and shouldRequestSource read, refreshes ad-source data and posts a
 * ConfigUpdatedEvent. The read-write lock guards only the two position maps; the other fields are
 * written without it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.cache.GlobalConfigCache;
import com.xm.ark.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.xm.ark.adcore.ad.loader.config.AdSourceIDConfig;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

public class AdConfigManager {
    /**
     * Taken for writing in loadAssetPositions and for reading in getPositionId; getConfigLock
     * hands it to other classes.
     */
    public final ReadWriteLock configLock = new ReentrantReadWriteLock();
    public final Map<String, String> productPositionMap = new HashMap<>();
    /**
     * When this map holds any entry, getPositionId looks up positions here instead of in
     * productPositionMap, not in addition to it.
     */
    public final Map<String, String> overridePositions = new HashMap<>();

    public List<String> uploadMissPositions; // 上报未命中广告源的广告位ID
    /**
     * Percentage compared with a random draw in shouldRequestSource; applyConfig resets it to 100
     * when the response has none or is null.
     */
    public int sourceRequestRate = 100;

    /**
     * -1 means no request has finished yet, which keeps shouldRequestSource from starting a
     * refresh; it is set to the success time, or to 0 after a failure.
     */
    public long lastRequestTime = -1;
    public final AtomicBoolean loadedFlag = new AtomicBoolean(false);
    public final AtomicBoolean requestingFlag = new AtomicBoolean(false);

    public static class InstanceHolder {
        /**
         * Holder idiom: the JVM creates the instance on the first call to getInstance, and class
         * initialization runs only once.
         */
        public static final AdConfigManager instance = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    public void reload() {
        loadAssetPositions();
    }

    private void loadAssetPositions() {
        // Reads a JSON array of product/position pairs from the app assets; a null read ends the
        // load with no change.
        String json = ResourceUtils.readAssets2String(SafeDecrypt.decrypt(""));
        if (json == null) return;

        List<AdProdID2PosAdIDBean> positions = null;
        try {
            positions = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A parse exception is printed and leaves positions null, so malformed JSON also leaves
        // the map as it was.
        if (positions == null) return;
        
        try {
            configLock.writeLock().lock();
            // Entries are added on top of existing ones without clearing; a repeated productID
            // keeps the position that comes last in the array.
            for (int i = 0; i < positions.size(); i++) {
                AdProdID2PosAdIDBean position = positions.get(i);
                productPositionMap.put(position.productID, position.positionId);
            }
        } finally {
            configLock.writeLock().unlock();
        }
    }

    // positionName 实际存储的是 productId
    public String getPositionId(String positionName) {
        try {
            configLock.readLock().lock();
            // 优先使用覆盖的广告位
            Map<String, String> positions = productPositionMap;
            // overridePositions is final and always initialized, so only its emptiness decides
            // which map is used.
            if (overridePositions != null && !overridePositions.isEmpty()) {
                positions = overridePositions;
            }
            if (positions != null && positions.containsKey(positionName)) {
                String positionId = positions.get(positionName);
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId;
                }
            }
        } finally {
            configLock.readLock().unlock();
        }
        // Falls through to the input itself when the key is absent or maps to an empty id, e.g. an
        // unmapped "p1" returns "p1".
        return positionName;
    }

    //--------------------- 配置相关 ---------------------------
    public boolean frequencyEnabled;
    public final Map<Integer, GlobalConfigBean.o0OoooO0> configById = new HashMap<>();
    public GlobalConfigBean.o0OoooO0 getConfigById(int id) {
        GlobalConfigBean.o0OoooO0 config = null;
        // Entries are added by applyConfig and never removed, so ids from earlier responses stay
        // available.
        if (configById.containsKey(id)) {
            config = configById.get(id);
            return config;
        }
        // Unknown ids get the object returned by the bean's static o00Ooo0O method rather than
        // null.
        config = GlobalConfigBean.o0OoooO0.o00Ooo0O();
        return config;
    }

    public BigDecimal winPrice;
    public BigDecimal getWinPrice() {
        // Defaults to 1 when applyConfig has not set a parsed price.
        if (winPrice == null) {
            winPrice = BigDecimal.valueOf(1);
        }
        return winPrice;
    }

    public BigDecimal lossPrice;
    public BigDecimal getLossPrice() {
        if (lossPrice == null) {
            lossPrice = BigDecimal.valueOf(1);
        }
        return lossPrice;
    }

    public List<String> allowedSourceIds;
    public boolean isSourceAllowed(String adSource) {
        if (TextUtils.isEmpty(adSource)) {
            return false;
        }
        // A missing or empty allow-list rejects every source, as does an empty source name.
        if (allowedSourceIds != null && allowedSourceIds.size() > 0) {
            return allowedSourceIds.contains(adSource);
        }
        return false;
    }


    public boolean shouldRequestSource(String positionId) {
        // 超过12小时未更新，更新配置
        if (lastRequestTime >= 0
                && SystemClock.elapsedRealtime() - lastRequestTime > 12 * 3600 * 1000) {
            requestConfig();
        }

        // 需要上报未命中的广告位直接请求
        if (uploadMissPositions != null && uploadMissPositions.contains(positionId)) {
            return true;
        }

        Random random = new Random();
        // nextInt(99) yields 0 to 98, so a rate of 99 or more always passes and 0 never does; a
        // rate of 50 passes for draws 0–49, 50 of the 99 values.
        int randomNumber = random.nextInt(99);
        System.out.println(randomNumber);
        return randomNumber < sourceRequestRate;
    }

    public boolean isLoaded() {
        return loadedFlag.get();
    }

    public boolean isRequesting() {
        return requestingFlag.get();
    }

    public void requestConfig() {
        // Cleared in both callbacks; nothing here stops a second call while one is in flight.
        requestingFlag.set(true);
        GlobalConfigHolder globalConfigHolder = GlobalConfigHolder.getInstance(AppContextProvider2.getContext());
        ICommonRequestListener listener = new ICommonRequestListener<GlobalConfigBean>() {
            @Override
            public void onSuccess(GlobalConfigBean result) {
                loadedFlag.set(true);
                requestingFlag.set(false);
                // Applied before caching, so ConfigUpdatedEvent subscribers see the new values
                // even if the MMKV writes fail.
                applyConfig(result);

                // 记录全局配置
                // 非空的才缓存
                if (result != null && result.configs != null && !result.configs.isEmpty()) {
                    // 将请求到的参数配置保存到本地
                    try {
                        AnimationHelper.getMmkv(ConfigKeys2.MMKV_ID)
                                .encode(ConfigKeys2.KEY_GLOBAL_CONFIG, JSON.toJSONString(result));
                    } catch (Exception e) {
                        // MMKV 初始化失败不影响广告功能
                    }

                    if (result.configs != null && !result.configs.isEmpty()) {
                        // Stored under a separate key from the raw bean, wrapped as a
                        // GlobalConfigCache.
                        GlobalConfigCache cache = new GlobalConfigCache(result);
                        try {
                            AnimationHelper.getMmkv(ConfigKeys2.MMKV_ID)
                                    .encode(ConfigKeys2.KEY_GLOBAL_CONFIG_CACHE, JSON.toJSONString(cache));
                        } catch (Exception e) {
                            // MMKV 初始化失败不影响广告功能
                        }
                    }
                }

                // Only a success sets a real timestamp, and the 12-hour check in
                // shouldRequestSource counts from here.
                lastRequestTime = SystemClock.elapsedRealtime();
                // 设置频限开关
                if (result != null && result.adFrequencyConfig != null) {
                    int maxPerTime = result.adFrequencyConfig.O0000OO;
                    int timeLimit = result.adFrequencyConfig.ooOooOoo;
                    int logSampleRate = result.adFrequencyConfig.o00Ooo0O;
                    List logReportWhitelist = result.adFrequencyConfig.o0OoooO0;
                    // 设置总开关
                    for (AnalyticsHandler handler : AnalyticsHub.getInstance().handlers) {
                        // Limiting is on only when both the count and the time window are
                        // positive, e.g. 3 and 60 enable it, 0 and 60 disable it.
                        boolean open = (maxPerTime > 0 && timeLimit > 0);
                        if (handler instanceof FrequencyLimiter) {
                            FrequencyLimiter fLimiter = ((FrequencyLimiter) handler);
                            fLimiter.maxCount = maxPerTime;
                            fLimiter.limit = timeLimit;
                            fLimiter.enabled = open;
                            AnalyticsHub.getInstance().log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + maxPerTime + SafeDecrypt.decrypt("") + timeLimit + SafeDecrypt.decrypt("") + (fLimiter.enabled?SafeDecrypt.decrypt(""):SafeDecrypt.decrypt("")) + SafeDecrypt.decrypt(""));
                        } else if (handler instanceof EventReporter) {
                            String whitelist = logReportWhitelist != null ? logReportWhitelist.toString() : SafeDecrypt.decrypt("");
                            EventReporter logReporter = (EventReporter) handler;
                            logReporter.rate = logSampleRate;
                            logReporter.whitelist = logReportWhitelist;
                            // Reporting is enabled only by a non-empty whitelist; the sample rate
                            // is stored either way.
                            logReporter.enabled = (logReportWhitelist != null && logReportWhitelist.size() > 0);
                            AnalyticsHub.getInstance().log(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + logSampleRate  + SafeDecrypt.decrypt("") + whitelist + SafeDecrypt.decrypt("") + (logReporter.enabled?SafeDecrypt.decrypt(""):SafeDecrypt.decrypt("")) + SafeDecrypt.decrypt(""));
                        }
                    }

                }
            }

            @Override
            public void onFail(String errorInfo) {
                requestingFlag.set(false);

                // 请求失败尝试从本地缓存获取
                GlobalConfigBean globalConfigBean = ConfigKeys2.getGlobalConfig();
                // getGlobalConfig may return null, in which case applyConfig falls back to its
                // defaults.
                applyConfig(globalConfigBean);

                // 设置请求时间=0，下一次获取广告配置时强制刷新全局配置
                lastRequestTime = 0;
            }
        };

        // The success method reference and the failure lambda route the holder's outcome into the
        // listener above.
        globalConfigHolder.controller.requestGlobalConfig(listener::onSuccess, error -> GlobalConfigHolder.notifyFailure(listener, error));
    }

    private void applyConfig(GlobalConfigBean result) {
        if (result != null) {
            // These fields are replaced outright, with null too when the response leaves them out.
            uploadMissPositions = result.sourceRequestUploadMissPosition;

            sourceRequestRate = result.sourceRequestRate != null ? result.sourceRequestRate : 100;
            if (result.adFrequencyConfig != null) {
                allowedSourceIds = result.adFrequencyConfig.o000OoOo;

                frequencyEnabled = result.adFrequencyConfig.oOoOOo00;
            }
            try {
                // If either parse throws, the exception is swallowed; since winPrice is assigned
                // first, a bad loss price leaves the new win price beside the previous loss price.
                winPrice = new BigDecimal(result.winPrice);
                lossPrice = new BigDecimal(result.lossPrice);
            } catch (Exception ignore) {
                // 价格无法解析时忽略
            }

            String appSourceConfig = result.appSourceConfig;
            projectId = result.projectId;
            if (!TextUtils.isEmpty(appSourceConfig)) {
                // 保存广告源配置到本地
                try {
                    MMKV mmkv = AnimationHelper.getMmkv(ConfigKeys2.MMKV_ID);
                    // Saved through ConfigEncoder rather than as the raw string.
                    mmkv.encode(ConfigKeys2.KEY_APP_SOURCE_CONFIG, ConfigEncoder.encode(appSourceConfig));
                } catch (Exception ignore) {
                    // MMKV 初始化失败不影响广告功能
                }
                AdSourceRepo repo = AdSourceRepo.sInstance;
                if (repo != null) {
                    // Cached source configs are dropped before reload so the repository rebuilds
                    // from the value just saved.
                    repo.sourceConfigs.clear();
                }
                AdSourceRepo.reload();
                // 更新广告源
                try {
                    SourceUpdater.getInstance().refresh();
                    // Runs after refresh because it reads from AdSourceRepo; if refresh throws,
                    // the bid type is not reloaded.
                    loadBidType();
                } catch (Exception ignore) {
                    // 更新失败不影响广告功能
                }
            }

            if (result.configs != null && !result.configs.isEmpty()) {
                for (GlobalConfigBean.o0OoooO0 item : result.configs) {
                    configById.put(item.O0000OO, item);
                }
            }
            // 清空原来的展示限制，然后设置最新的
            ImpressionLimitCache.limits.clear();
            // The limits were cleared just above, so a response without this list leaves no
            // impression limits at all.
            if (result.impressionLimits != null) {
                for (GlobalConfigBean.O0000OO impressionLimit : result.impressionLimits) {
                    HashMap<String, GlobalConfigBean.ooOooOoo> config = new HashMap<>();
                    for (GlobalConfigBean.ooOooOoo type : impressionLimit.o0OoooO0) {
                        config.put(type.o00Ooo0O, type);
                    }
                    // Outer key is the limit's o00Ooo0O, inner key each type's o00Ooo0O; a
                    // repeated key keeps the last entry.
                    ImpressionLimitCache.limits.put(impressionLimit.o00Ooo0O, config);
                }
            }
        } else {
            // A null result leaves an empty miss list and the full request rate, and the event
            // below is still posted with null.
            uploadMissPositions = new ArrayList<>();
            sourceRequestRate = 100;

        }
        // 发布全局配置更新
        EventBus.getDefault().post(new ConfigUpdatedEvent(result));
    }

    public Integer bidType;
    /**
     * Leaves bidType unchanged when the repository has no matching source config.
     */
    public final void loadBidType() {
        AdSourceIDConfig adSourceIDConfig = AdSourceRepo.getInstance().getSourceConfig(SafeDecrypt.decrypt(""));
        if (adSourceIDConfig != null) {
            bidType = adSourceIDConfig.bidType;
        }
    }

    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            // Falls back to 1 when no config provides a bid type; each call retries the load while
            // the field is null.
            return 1;
        } else {
            return bidType;
        }
    }

    public String projectId;
    public boolean isFrequencyEnabled() {
        return frequencyEnabled;
    }

    public static boolean isAdFrequencyEnabled() {
        // These reads go through the copy returned by ConfigKeys2, not the fields set in
        // applyConfig, so they can differ from frequencyEnabled.
        GlobalConfigBean globalConfigBean = ConfigKeys2.getGlobalConfig();
        if (globalConfigBean != null && globalConfigBean.adFrequencyConfig != null) {
            return globalConfigBean.adFrequencyConfig.o00Oo0oO;
        }

        return false;
    }

    public boolean isAdFrequencyOpen() {
        GlobalConfigBean globalConfigBean = ConfigKeys2.getGlobalConfig();
        if (globalConfigBean != null && globalConfigBean.adFrequencyConfig != null) {
            return globalConfigBean.adFrequencyConfig.oO0OO0OO;
        }

        return false;
    }

    public static Double getFrequencyRate() {
        GlobalConfigBean globalConfigBean = ConfigKeys2.getGlobalConfig();
        if (globalConfigBean != null && globalConfigBean.adFrequencyConfig != null) {
            return globalConfigBean.adFrequencyConfig.OOO000;
        }
        // Returns null, not zero, when no stored config holds a rate.
        return null;
    }

    /**
     * These static helpers expose one instance's fields and applyConfig to other classes.
     */
    public static Map getOverridePositions(AdConfigManager adConfigManager) {
        return adConfigManager.overridePositions;
    }

    public static void applyConfig(AdConfigManager adConfigManager, GlobalConfigBean result) {
        adConfigManager.applyConfig(result);
    }

    public static ReadWriteLock getConfigLock(AdConfigManager adConfigManager) {
        return adConfigManager.configLock;
    }

    public static AtomicBoolean getRequestingFlag(AdConfigManager adConfigManager) {
        return adConfigManager.requestingFlag;
    }
}
