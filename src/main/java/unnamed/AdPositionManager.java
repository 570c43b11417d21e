/*
 * Manages loading of high-eCPM ad positions. It gets a position config from the network, or from a
 * locally cached copy when that copy is fresh or the request fails, and flattens it into a list of
 * items. It then starts an AdWorker for each item whose position type is not already marked
 * loaded. Two flows share this state: a batch flow, where loadNext and loadNextPending walk the
 * pendingItems queue and call AdPoolManager.finishLoading when it empties, and a per-position
 * flow, where loadPosition schedules a delayed retryLoad that resolves the config and loads the
 * matching item. loadedPositions, guarded by the read-write lock, keeps a second worker from
 * starting for a position until markUnloaded clears it.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AdPositionManager {

    public static final String TAG = SafeDecrypt.decrypt("");

    /**
     * The JVM initializes this holder only on first access, so INSTANCE is created once, lazily,
     * without explicit locking.
     */
    public static class InstanceHolder {
        public static final AdPositionManager INSTANCE = new AdPositionManager();

        public static AdPositionManager get() {
            return INSTANCE;
        }
    }

    /**
     * Queue for the batch flow. loadNext and loadNextPending always hand processItem the head
     * item, and items are removed once handled, so the list must support removal.
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * Position types that currently have a worker started. It is only touched through markLoaded,
     * markUnloaded and isLoaded, which hold the read-write lock.
     */
    public final Set<String> loadedPositions = new HashSet<>();
    /**
     * Retries per position type. loadPosition seeds 0 and retryLoad increments it, which feeds
     * retryDelay. Nothing in this class resets it.
     */
    public final Map<String, Integer> retryCounts = new HashMap<>();
    /**
     * Positions with a delayed retry scheduled. loadPosition adds to it and bails out if the type
     * is already present, and retryLoad removes it.
     */
    public final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<String>());
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Time of the last successful network fetch. It is 0 until then, which makes isConfigStale
     * report stale on the first call.
     */
    public long lastSuccessTime;
    /**
     * Time the config was last resolved by success, failure or cache hit. It is passed to each
     * worker together with requestStartTime.
     */
    public long lastLoadTime;
    public long requestStartTime;

    public static AdPositionManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 加载多个推广位数据
     */
    public void fetchConfig(final ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        // Recorded before the request and later passed to each worker started from this result.
        requestStartTime = System.currentTimeMillis();
        // Read before requesting so onFail can fall back to it. The fallback uses the copy
        // captured here.
        final HighEcpmPositionConfigBean cachedBean = ConfigKeys2.getHighEcpmConfig();
        ConfigRepository.getInstance(AppContextProvider2.getContext()).requestHighEcpmConfig(new ICommonRequestListener<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean bean) {
                // Only success refreshes lastSuccessTime. After a failure isConfigStale keeps
                // reporting stale, so the next fetchConfigIfStale goes to the network again.
                lastSuccessTime = System.currentTimeMillis();
                setLastLoadTime(AdPositionManager.this, System.currentTimeMillis());
                // Published to PositionConfigManager before the listener runs. ConfigKeys2 is
                // updated only after the listener returns, so an exception in the listener skips
                // the save.
                PositionConfigManager.getInstance().setConfig(bean);
                //开始加载
                listener.onSuccess(toItemList(AdPositionManager.this, bean));
                //缓存配置
                ConfigKeys2.saveHighEcpmConfig(bean);
            }

            @Override
            public void onFail(String error) {
                setLastLoadTime(AdPositionManager.this, System.currentTimeMillis());
                ErrorReport errorReport = new ErrorReport();
                errorReport.code = SafeDecrypt.decrypt("");
                errorReport.message = error;
                AdStatisticsReporter.report(errorReport);
                // With a cached config, a failed request still reports success with the cached
                // items. Callers see onFail only when nothing is cached.
                if (cachedBean != null) {
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    PositionConfigManager.getInstance().setConfig(cachedBean);
                    listener.onSuccess(toItemList(AdPositionManager.this, cachedBean));
                } else {
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    listener.onFail(error);
                }
            }
        });
    }

    /**
     * 加载多个推广位数据，同时判断config是否过期
     */
    public final void fetchConfigIfStale(final ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedBean = ConfigKeys2.getHighEcpmConfig();
        // Goes to the network when the cache is missing or the last network success is over 12
        // hours old.
        if (isConfigStale(cachedBean)) {
            ConfigRepository.getInstance(AppContextProvider2.getContext()).requestHighEcpmConfig(new ICommonRequestListener<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean bean) {
                    lastSuccessTime = System.currentTimeMillis();
                    setLastLoadTime(AdPositionManager.this, System.currentTimeMillis());
                    PositionConfigManager.getInstance().setConfig(bean);
                    //开始加载
                    listener.onSuccess(toItemList(AdPositionManager.this, bean));
                    //缓存配置
                    ConfigKeys2.saveHighEcpmConfig(bean);
                }

                @Override
                public void onFail(String error) {
                    setLastLoadTime(AdPositionManager.this, System.currentTimeMillis());
                    ErrorReport errorReport = new ErrorReport();
                    errorReport.code = SafeDecrypt.decrypt("");
                    errorReport.message = error;
                    AdStatisticsReporter.report(errorReport);
                    if (cachedBean != null) {
                        PositionConfigManager.getInstance().setConfig(cachedBean);
                        listener.onSuccess(toItemList(AdPositionManager.this, cachedBean));
                    } else {
                        listener.onFail(error);
                    }
                }
            });
        } else {
            // On a cache hit lastLoadTime moves but lastSuccessTime does not, so staleness is
            // still measured from the last network success.
            lastLoadTime = System.currentTimeMillis();
            PositionConfigManager.getInstance().setConfig(cachedBean);
            //开始加载
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = flattenConfig(cachedBean);
            listener.onSuccess(items);
        }
    }

    /**
     * 加载指定的推广位
     */
    public void loadForPosition(final String targetId) {
        // Unlike loadPositionIfEnabled, this always requests the network and uses the cache only
        // if that fails.
        SafeDecrypt.decrypt("");
        //获取最新配置
        fetchConfig(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                if (items != null && !items.isEmpty()) {
                    //加载指定推广位
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                        // Position types are ints compared as decimal strings, e.g. type 7 matches
                        // "7". Only the first matching item is loaded.
                        if (targetId.equals(String.valueOf(item.getAdPositionType()))) {
                            loadItem(AdPositionManager.this, item);
                            return;
                        }
                    }
                    TextBuilders.logConcat("", "", "");
                } else {
                    TextBuilders.logConcat("", "", "");
                }
            }

            @Override
            public void onFail(String error) {
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
            }
        });
    }

    /**
     * 重试加载指定的推广位
     */
    private void retryLoad(String adPositionType, int retryCount) {
        // Cleared first so that a later loadPosition for this type is not blocked by its
        // in-progress guard.
        loadingPositions.remove(adPositionType);
        // A cached ad ends the retry chain, and the count is left unchanged.
        if (AdCacheFactory.INSTANCE.get().hasCache(adPositionType)) {
            return;
        }
        // Bumped before loading, so the next loadPosition for this type waits
        // retryDelay(retryCount + 1).
        retryCounts.put(adPositionType, retryCount + 1);
        loadPositionIfEnabled(adPositionType);
    }

    /**
     * 仅当AdPoolManager开启时才触发拉取流程
     */
    public void loadPositionIfEnabled(final String adPositionType) {
        // When the pool is disabled, nothing is fetched and no callback runs.
        if (!AdPoolManager.getInstance().isEnabled()) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            return;
        }
        SafeDecrypt.decrypt("");

        fetchConfigIfStale(new ICommonRequestListener<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {

            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> itemList) {
                if (itemList != null && !itemList.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : itemList) {
                        if (adPositionType.equals(String.valueOf(item.getAdPositionType()))) {
                            loadItem(AdPositionManager.this, item);
                            return;
                        }
                    }
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                } else {
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                }
            }

            // A fetch failure ends this load with no further retry from here.
            @Override
            public void onFail(String error) {
            }
        });
    }

    /**
     * 加载推广位
     */
    public static void loadItem(AdPositionManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // String form is the key used in loadedPositions, retryCounts and the ad cache.
        String adPositionType = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();

        SceneAdRequest request = new SceneAdRequest(adPoolId);
        // Skips a position whose worker is still marked in flight.
        if (manager.isLoaded(adPositionType)) {
            // 已加载，跳过
        } else {
            AdWorker worker = new AdWorker(AppContextProvider2.getContext(), request,
                    null, new AdWorkerCallback(manager, adPoolId, adPositionType));
            SafeDecrypt.decrypt("");
            worker.o0Oo0Oo(item, manager.requestStartTime, manager.lastLoadTime);
            // Marked after the worker call. The mark stays until markUnloaded runs for this type.
            manager.markLoaded(adPositionType);
        }
    }

    /**
     * 核心加载推广位的实现
     */
    public final void loadPosition(final String adPositionType) {
        if (AdCacheFactory.INSTANCE.get().hasCache(adPositionType)) {
            return;
        }
        // 防止重复加载正在进行的广告
        if (loadingPositions.contains(adPositionType)) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            return;
        }

        // Together these guarantee a non-null value, so the unboxing below cannot throw
        // NullPointerException. After the first block, the second finds the value set and changes
        // nothing.
        if (retryCounts.containsKey(adPositionType)) {
            if (retryCounts.get(adPositionType) == null) {
                retryCounts.put(adPositionType, 0);
            }
        } else {
            retryCounts.put(adPositionType, 0);
        }
        if (retryCounts.containsKey(adPositionType)) {
            if (retryCounts.get(adPositionType) == null) {
                retryCounts.put(adPositionType, 0);
            }
        } else {
            retryCounts.put(adPositionType, 0);
        }
        // e.g. 0 on the first call, 1 after one retryLoad. The lambda scheduled below captures
        // this value.
        int retryCount = retryCounts.get(adPositionType);

        // e.g. retryCount 0 waits about 30.7 s and 1 about 32.8 s.
        int delay = retryDelay(retryCount);
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");

        // 调度回调，在UI线程执行加载
        ThreadUtils.runInUIThreadDelayed(() -> retryLoad(adPositionType, retryCount), delay);
        // 标记为正在加载
        loadingPositions.add(adPositionType);
    }

    /**
     * 计算重试延迟时间（单位：毫秒）
     */
    public static int retryDelay(int retryCount) {
        // Logarithmic curve. For 0: ln(34 × 0.56155) ≈ 2.9493, × 71.45 ≈ 210.73, − 180.00 ≈ 30.73,
        // × 1000 ≈ 30,730 ms. Each later step adds a little less, about 2,070 ms from 0 to 1 and
        // 2,010 from 1 to 2. The cast truncates toward zero.
        return (int) ((Math.log((retryCount + 34) * 0.5615468709932208) * 71.45003445257866 - 179.9974132387273) * 1000.0);
    }

    public final void markLoaded(String adPositionType) {
        // The write lock excludes isLoaded readers while the HashSet changes.
        lock.writeLock().lock();
        try {
            loadedPositions.add(adPositionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Static counterpart of markLoaded. Once it runs, loadItem or processItem may start that
     * position again.
     */
    public static void markUnloaded(AdPositionManager manager, String adPositionType) {
        manager.lock.writeLock().lock();
        try {
            manager.loadedPositions.remove(adPositionType);
        } finally {
            manager.lock.writeLock().unlock();
        }
    }

    public final boolean isLoaded(String adPositionType) {
        // The read lock lets concurrent checks run together but waits for writers.
        lock.readLock().lock();
        try {
            return loadedPositions.contains(adPositionType);
        } finally {
            lock.readLock().unlock();
        }
    }

    public final void loadNext(int count) {
        // A null or empty queue ends the batch and notifies the pool.
        if (pendingItems == null || pendingItems.isEmpty()) {
            SafeDecrypt.decrypt("");
            AdPoolManager.getInstance().finishLoading();
            return;
        }

        // 过滤已有缓存的推广位
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        // Items are collected here and removed after the loop, since removing during a for-each
        // over an ArrayList throws ConcurrentModificationException.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            // 检查是否已有缓存
            String adPositionType = String.valueOf(item.getAdPositionType());
            if (AdCacheFactory.INSTANCE.get().hasCache(adPositionType)) {
                toRemove.add(item);
            }
        }
        // removeAll drops every equal element, so duplicates of a cached item go too.
        pendingItems.removeAll(toRemove);

        if (pendingItems.isEmpty()) {
            SafeDecrypt.decrypt("");
            AdPoolManager.getInstance().finishLoading();
            return;
        }

        // Starts at most count items, e.g. count 3 with 2 pending starts 2.
        int size = count;
        if (pendingItems.size() < count) {
            size = pendingItems.size();
        }

        for (int i = 0; i < size; i++) {
            // processItem can drain several items, because a loaded item calls loadNextPending, so
            // the queue may empty early.
            if (pendingItems.isEmpty()) {
                break;
            }
            // Always the head item, since processItem removes the item it handles.
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingItems.get(0);
            processItem(item);
        }
    }

    /**
     * Advances the batch by one item. It is called when an item is skipped and when a worker
     * reports back.
     */
    public final void loadNextPending() {
        if (!pendingItems.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = pendingItems.get(0);
            processItem(item);
        } else {
            SafeDecrypt.decrypt("");
            AdPoolManager.getInstance().finishLoading();
        }
    }

    public final void processItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        final String adPositionType = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        // Already in flight: drop the item and move on without starting a worker.
        if (isLoaded(adPositionType)) {
            // 已经加载过，跳过并处理下一个
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            pendingItems.remove(item);
            loadNextPending();
        } else {
            SceneAdRequest request = new SceneAdRequest(adPoolId);
            // Both outcomes advance the queue first, then clear the loaded mark. A reload through
            // loadPosition follows on success, and on failure only when configs exist.
            AdListener positionListener = new AdListener() {

                @Override
                public void onAdLoaded() {
                    TextBuilders.logConcat("", "", "");
                    loadNextPending();
                    markUnloaded(AdPositionManager.this, adPositionType); // 加载过程中已经被标记，因此先卸载，然后重新加载
                    requestLoad(AdPositionManager.this, adPositionType);
                }

                @Override
                public void onAdFailed(String reason) {
                    TextBuilders.logConcat("", "", "");
                    loadNextPending();
                    markUnloaded(AdPositionManager.this, adPositionType); // 加载过程中已经被标记，因此先卸载，然后重新加载
                    List<PositionConfigBean.PositionConfigItem> adConfigs = item.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    // b is true only when both the ad and bid config lists are null or empty. In
                    // that case no reload is scheduled.
                    boolean b = (adConfigs == null || adConfigs.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
                    if (!b) {
                        requestLoad(AdPositionManager.this, adPositionType);
                    }
                }
            };

            AdWorker worker = new AdWorker(AppContextProvider2.getContext(), request, new AdWorkerParams(), positionListener);
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            worker.o000OoOo = TextBuilders.appendWrapped("", new StringBuilder(), adPoolId);
            worker.o0Oo0Oo(item, requestStartTime, lastLoadTime);
            // Removed and marked only after the worker call returns.
            pendingItems.remove(item);
            markLoaded(adPositionType);
        }
    }

    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> flattenConfig(
            HighEcpmPositionConfigBean configBean) {
        // Returns a new ArrayList, so callers may keep it as pendingItems and remove from it.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> allItems = new ArrayList<>();

        // 添加成功配置
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successList = configBean.o00Ooo0O;
        // Success items come first, then error items. Null lists are skipped, but a null
        // configBean would throw.
        if (successList != null && !successList.isEmpty()) {
            allItems.addAll(successList);
        }

        // 添加错误配置
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorList = configBean.o0OoooO0;
        if (errorList != null && !errorList.isEmpty()) {
            allItems.addAll(errorList);
        }
        return allItems;
    }

    /**
     * Static wrapper called from the anonymous listeners.
     */
    public static List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toItemList(AdPositionManager manager, HighEcpmPositionConfigBean configBean) {
        // 获取一个平铺后的list
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> allItems = manager.flattenConfig(configBean);
        return allItems;
    }

    /**
     * Stores the reference rather than a copy. The list must support removal because loadNext and
     * processItem remove from it.
     */
    public static List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> setPendingItems(AdPositionManager manager, List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        manager.pendingItems = items;
        return items;
    }

    /**
     * Used by processItem's listener to enter the delayed reload path.
     */
    public static void requestLoad(AdPositionManager manager, final String positionId) {
        manager.loadPosition(positionId);
    }

    public boolean shouldLoadInPool(String adId, final PositionConfigBean item) {
        // With no item or no pool list, every ad is allowed.
        GlobalConfigBean globalConfig = ConfigKeys2.getGlobalConfig();
        if (item == null || globalConfig == null || globalConfig.highPoolConfigList == null ||
                globalConfig.highPoolConfigList.size() == 0) {
            SafeDecrypt.decrypt("");
            return true;
        }

        if (CityStore.isDebug()) {
            SafeDecrypt.decrypt("");
            for (GlobalConfigBean.o00Oo0oO highPoolConfig : globalConfig.highPoolConfigList) {
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                if (highPoolConfig.O0000OO != null) {
                    for (String positionId : highPoolConfig.O0000OO) {
                        SafeDecrypt.decrypt("");
                    }
                }
                SafeDecrypt.decrypt("");
            }
        }


        // The first pool whose o00Ooo0O equals the item's type decides. e.g. with O0000OO = ["a"],
        // adId "a" gives false and "b" gives true.
        int adPositionType = item.getAdPositionType();
        for (GlobalConfigBean.o00Oo0oO highPoolConfig : globalConfig.highPoolConfigList) {
            if (adPositionType == highPoolConfig.o00Ooo0O) {
                // 场景处于此池配置内
                List<String> list = highPoolConfig.O0000OO;
                if (list == null || list.isEmpty()) {
                    SafeDecrypt.decrypt("");
                    SafeDecrypt.decrypt("");
                    return true;
                }
                // True when adId is absent, so listed ids are excluded.
                boolean present = !highPoolConfig.O0000OO.contains(adId);

                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                SafeDecrypt.decrypt("");
                return present;
            }
        }

        // No pool matches the type, so the ad is allowed.
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        return true;
    }

    /**
     * 获取配置拉取时间，若超过 12 小时，则作废并重新拉取
     */
    public boolean isConfigStale(HighEcpmPositionConfigBean cachedBean) {
        // e.g. a success 13 hours ago is 46,800,000 ms, which exceeds 43,200,000, so it is stale.
        // A lastSuccessTime of 0 is always stale.
        long currentTime = System.currentTimeMillis();
        // 配置有效期：12 小时（单位：毫秒）
        long CONFIG_EXPIRY_DURATION = 12 * 60 * 60 * 1000L; // 12小时
        return (currentTime - lastSuccessTime) > CONFIG_EXPIRY_DURATION ||
                cachedBean == null;
    }

    /**
     * Static setter called from the anonymous listeners. It returns the value it stored.
     */
    public static long setLastLoadTime(AdPositionManager manager, long lastLoadTime) {
        manager.lastLoadTime = lastLoadTime;
        return lastLoadTime;
    }
}
