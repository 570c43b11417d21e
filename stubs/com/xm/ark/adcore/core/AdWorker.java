package com.xm.ark.adcore.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.common.ad.SceneAdRequest;

/**
 * Stand-in for the maker's SDK ad worker. The ad networks can't be had: loading an ad loads
 * nothing and reports the failure to the listener, on the main thread. The SDK ships obfuscated: callers
 * also use its obfuscated names (oOoo0OO sets the listener, o0oOoOO loads, oo0o0Oo shows, oooo0oo tells
 * whether the worker is destroyed, oOOoOoO and o0O0O00 destroy it).
 */
public class AdWorker extends AbstractAdWorker {
    public static final String NO_AD = "no ad: the ad networks are not available";

    public final SceneAdRequest request;
    public final AdWorkerParams params;
    private IAdListener listener;
    private boolean destroyed;

    public AdWorker(android.content.Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
        this.trackingSession = new unnamed.AdTrackingSession(getCacheKey());
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(NO_AD));
        }
    }

    public void show(Activity activity) {
    }

    // loading for the push cache (an ad kept for later); as every load, it loads nothing
    public void loadPushCacheSafe() {
        load();
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public void oOoo0OO(IAdListener listener) {
        setAdListener(listener);
    }

    public void o0oOoOO() {
        load();
    }

    public void oo0o0Oo(Activity activity) {
        show(activity);
    }

    public boolean oooo0oo() {
        return destroyed;
    }

    public void oOOoOoO() {
        destroyed = true;
        listener = null;
    }

    public void o0O0O00() {
        oOOoOoO();
    }

    public static IAdListener getAdListener(AdWorker worker) {
        return worker.listener;
    }

    // the worker's own part of a failed load (the listener is told apart)
    public void handleAdFailed(String message) {
    }

    public void notifyFailed(String message) {
        handleAdFailed(message);
    }

    // the kind of ad the worker's position is (none is configured: the ad backend can't be had)
    public boolean isBanner() {
        return false;
    }

    public boolean isVideo() {
        return false;
    }

    public boolean isNative() {
        return false;
    }

    public boolean isSplash() {
        return false;
    }

    public final java.util.Map<String, AdLoader> cache = new java.util.HashMap<>();

    public void putCache(String cacheName, AdLoader loader) {
        cache.put(cacheName, loader);
    }

    public static class WorkerHolder {
        public AdWorker adWorker;
    }

    // the keys the ad cache pool files this worker's ads under: its ad position, and the worker itself
    public String getCacheKey() {
        return request != null ? request.adPosition : null;
    }

    public String getWorkerKey() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    // the tracking of this worker's requests, and what its loading left (no source loads here)
    public final unnamed.AdTrackingSession trackingSession;
    public final java.util.Map<String, unnamed.AdStatsRecord> statsRecords = new java.util.HashMap<>();
    public unnamed.ChainNode chainHead;
    public AdLoader loadedAdLoader;

    public unnamed.AdStatsRecord getStatsRecord(String adId) {
        unnamed.AdStatsRecord record = statsRecords.get(adId);
        if (record == null) {
            record = new unnamed.AdStatsRecord();
            record.adId = adId;
            statsRecords.put(adId, record);
        }
        return record;
    }

    public unnamed.ChainNode getChainHead() {
        return chainHead;
    }

    public AdLoader getLoadedAdLoader() {
        return loadedAdLoader;
    }

    public AdLoader getAdLoader() {
        return loadedAdLoader;
    }

    public AdWorkerParams getAdWorkerParams() {
        return params;
    }

    // the ad pool id the worker loads for, and loading it with a high-eCPM position's config (obfuscated names)
    public String o000OoOo;

    public void o0Oo0Oo(com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
                        long requestStartTime, long lastLoadTime) {
        load();
    }
}
