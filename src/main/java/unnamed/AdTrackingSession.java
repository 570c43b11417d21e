/*
 * Tracks one ad position's load lifecycle in a TrackingData record and reports it through
 * AdStatisticsReporter. A load goes through tryReport or reportLoad into doLoad. doLoad may first
 * open tracking via enableTrack and startTrack, then stamps load timings and eCPM and reports the
 * load. onAdLoaded marks success and hands the AdWorker to handleWorkerResult, which derives a
 * result status from the worker's node chain. Unless a pending code-500 record holds it back,
 * handleWorkerResult then clears both flags and sends a JSON summary via flushNode. The shared
 * sessionStarted and requested flags decide whether tryReport must start a session or report a
 * load again.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.utils.SceneUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTrackingSession {

    public static final String EMPTY_KEY = SafeDecrypt.decrypt("");

    public final String posKey;
    public final TrackingData stats;
    /**
     * True once startSession has issued a session id for the current cycle. doLoad and tryReport
     * read it to avoid starting a second session, and handleWorkerResult clears it.
     */
    public final AtomicBoolean sessionStarted;
    /**
     * Set by doLoad once a load has been recorded under a session. It is cleared together with
     * sessionStarted when a result is flushed, so the next tryReport reports again.
     */
    public final AtomicBoolean requested;
    /**
     * Read by getStartTime; when null, the current uptime is used instead.
     */
    public Long startUptime;

    /**
     * The key is also copied into stats so reports carry it before bindPosition runs. Both flags
     * start false, so the first tryReport starts a session and reports a load.
     */
    public AdTrackingSession(String posKey) {
        this.posKey = posKey;
        this.stats = new TrackingData();
        this.stats.posKey = posKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.sessionStarted = new AtomicBoolean(false);
        this.requested = new AtomicBoolean(false);
    }

    /**
     * Flushes the given chain straight away, without clearing the flags as handleWorkerResult
     * does.
     */
    public void reportNode(ChainNode chainNode) {
        SafeDecrypt.decrypt("");
        flushNode(chainNode);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Unwraps one level only, and only when the outer node has status 0; a WrapperNode with any
     * other status is returned as is. The result is null if the wrapper holds no node, which
     * resolveStatusCode and flushNode turn into -2.
     */
    public final ChainNode unwrapNode(ChainNode node) {
        if (node.status == 0 && (node instanceof WrapperNode)) {
            node = ((WrapperNode) node).wrapped;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return node;
    }

    public final void handleWorkerResult(AdWorker worker) {
        int code = stats.code;
        for (int i = 0; i < 10; i++) {}
        boolean shouldContinue = true;
        // A 500 code with a known last ad id can defer the flush. If that ad's stats record hasn't
        // loaded, the record is marked finished and both flags stay set, so nothing is flushed
        // yet. onAdLoaded sets code 200, so its calls never take this branch.
        if (code == 500) {
            String scopeHint = stats.lastAdId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            if (!TextUtils.isEmpty(scopeHint)) {
                AdStatsRecord record = worker.getStatsRecord(scopeHint);
                if (!record.isLoaded()) {
                    record.setFinished(true);
                    shouldContinue = false;
                }
            }
        }
        // resultCode is computed in both cases, even when the flush is deferred.
        stats.resultCode = resolveStatusCode(worker.getChainHead());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Clearing both flags before flushing means the next tryReport starts a fresh session and
        // reports a new load.
        if (shouldContinue) {
            requested.set(false);
            sessionStarted.set(false);
            flushNode(worker.getChainHead());
        } else {
            SafeDecrypt.decrypt("");
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    // Status of the first node in the chain without a result; -1 if none, -2 if unwrapping gives no node.
    public final int resolveStatusCode(ChainNode head) {
        SafeDecrypt.decrypt("");
        int statusCode = -1;
        if (head == null) {
            SafeDecrypt.decrypt("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return -1;
        }
        ChainNode cursor = unwrapNode(head);
        if (cursor == null) {
            SafeDecrypt.decrypt("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return -2;
        }

        // Example: A (skip) then B (has result) then C (no result, status 3) gives 3. If a
        // terminal node comes before C, the loop stops and -1 is returned.
        do {
            SafeDecrypt.decrypt("");
            if (cursor.terminal) {
                SafeDecrypt.decrypt("");
                break;
            }
            if (cursor.skip) {
                cursor = cursor.next;
            } else {
                if (!cursor.hasResult()) {
                    statusCode = cursor.status;
                    SafeDecrypt.decrypt("");
                    break;
                }
                cursor = cursor.next;
            }
        } while (cursor != null);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return statusCode;
    }

    /**
     * Tracking is switched on only when scene params exist and the provider allows it. When phase
     * is 1 and no session id exists yet, startTrack opens a fresh tracking cycle with the scene as
     * its tag; other phases only set the flag.
     */
    public final void enableTrack(int phase, String scope) {
        SceneAdParams sceneParams = AppContextProvider2.getSceneParams();
        boolean shouldEnable = sceneParams != null && AppContextProvider2.isMTrackEnabled();
        if (shouldEnable) {
            sceneParams.setEnableMTrack(true);
            if (phase == 1 && TextUtils.isEmpty(stats.getSessionId())) {
                startTrack(scope);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Does nothing when both flags are set. Otherwise it starts a session only if none is running,
     * then reports a load. If a session exists but no load was requested, the existing session id
     * is kept.
     */
    public final void tryReport(AdWorker worker) {
        boolean hasStarted = sessionStarted.get();
        boolean loadRequested = requested.get();
        if (!hasStarted || !loadRequested) {
            if (!hasStarted) {
                SafeDecrypt.decrypt("");
                startSession();
            } else {
                SafeDecrypt.decrypt("");
            }
            reportLoad(worker.getAdLoader(), worker.getAdWorkerParams());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns early unless the scene params already have tracking enabled, so enableTrack must
     * have switched it on first; doLoad does this before any other step.
     */
    public void startTrack(String startTag) {
        if (!AppContextProvider2.getSceneParams().isEnableMTrack()) {
            SafeDecrypt.decrypt("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        stats.showStart = SystemClock.uptimeMillis();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (!TextUtils.isEmpty(startTag)) {
            stats.startTag = startTag;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // Resets per-cycle fields: errorCode to -1, loaded state and firstLoadTime to null. The
        // next doLoad then records its time as the first load.
        stats.errorCode = -1;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        stats.setLoaded(null);
        stats.firstLoadTime = null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        SafeDecrypt.decrypt("");
        // A new session id is issued before the start report so that the report carries it.
        startSession();
        AdStatisticsReporter.reportStart(stats);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Acts only inside an open, enabled tracking session. A null loader leaves the earlier eCPM
     * values in place.
     */
    public void onAdLoaded(AdWorker worker, AdLoader loader) {
        if (stats.getSessionId() != null && AppContextProvider2.getSceneParams().isEnableMTrack()) {
            if (loader != null) {
                stats.setEcpm(loader.getStatisticsAdBean().getAdEcpm());
                stats.setEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
            }
            stats.ready = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            stats.setState(0);
            // With code 200, handleWorkerResult skips its deferral branch, so a load success
            // clears the flags and flushes the chain.
            stats.code = 200;
            for (int i = 0; i < 10; i++) {}
            stats.setTag("");
            SafeDecrypt.decrypt("");
            handleWorkerResult(worker);
        } else {
            SafeDecrypt.decrypt("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final String extractScene(AdWorkerParams params) {
        // A null params gives a null scene, which startTrack treats as having no tag.
        String scene = params != null ? params.getAdScene() : null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return scene;
    }

    public final void reportLoad(AdLoader loader, AdWorkerParams params) {
        SafeDecrypt.decrypt("");
        doLoad(loader, params);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void doLoad(AdLoader loader, AdWorkerParams params) {
        // enableTrack may open tracking first. If there is still no session id afterwards, nothing
        // is recorded and requested stays false.
        enableTrack(1, extractScene(params));
        if (stats.getSessionId() == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        requested.set(true);
        long now = SystemClock.uptimeMillis();
        stats.loadStart = now;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        Long firstTime = stats.firstLoadTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // firstLoadTime survives repeated loads until startTrack clears it. loadStart moves on
        // each call, while firstLoadTime keeps the first one.
        if (firstTime == null) {
            stats.firstLoadTime = Long.valueOf(now);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        long loadStart = stats.loadStart;
        for (int i = 0; i < 10; i++) {}
        long showStart = stats.showStart;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        stats.getErrorCode();
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        // hasAd reflects only whether a loader was passed in.
        if (loader != null) {
            stats.hasAd = true;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            stats.setEcpm(loader.getStatisticsAdBean().getAdEcpm());
            stats.setEcpmReveal(loader.getStatisticsAdBean().getAdEcpmReveal());
        } else {
            stats.hasAd = false;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // The loaded state is taken from hasAd only when stats has no stats key.
        if (stats.getStatsKey() == null) {
            boolean hasAd = stats.hasAd;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            stats.setLoaded(hasAd);
        }
        // compareAndSet lets only one caller start a session when sessionStarted was false;
        // startSession then sets the flag again itself.
        if (sessionStarted.compareAndSet(false, true)) {
            SafeDecrypt.decrypt("");
            startSession();
        }
        SafeDecrypt.decrypt("");
        AdStatisticsReporter.reportLoad(stats);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void flushNode(ChainNode head) {
        TrackingData data = stats;
        SafeDecrypt.decrypt("");
        int resultStatus;
        label204:
        {
            label199:
            {
                // A null head falls through to the -1 assignment below.
                if (head == null) {
                    SafeDecrypt.decrypt("");
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else {
                    ChainNode cursor = unwrapNode(head);
                    if (cursor == null) {
                        SafeDecrypt.decrypt("");
                        // -2 marks a chain whose wrapper unwrapped to nothing.
                        resultStatus = -2;
                        for (int i = 0; i < 10; i++) {}
                        break label204;
                    }
                    // A LeafNode at the head skips the walk and yields -1.
                    if (!(cursor instanceof LeafNode)) {
                        // Walks the chain, keeping the current node's status. A done or terminal
                        // node ends the walk with its own status; a leaf with no next node, or
                        // running off the end, gives -1. Example: A (status 5) then B (status 7,
                        // done) gives 7, but if B were a leaf with no next node the result is -1.
                        while (true) {
                            SafeDecrypt.decrypt("");
                            resultStatus = cursor.status;
                            if (cursor.done) {
                                SafeDecrypt.decrypt("");
                                break;
                            }
                            ChainNode next = cursor.next;
                            boolean nextMissing = next == null;
                            boolean isLeaf = cursor.leaf;
                            if (nextMissing && isLeaf) {
                                SafeDecrypt.decrypt("");
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                break label199;
                            }
                            if (cursor.terminal) {
                                SafeDecrypt.decrypt("");
                                break;
                            }
                            if (next == null) {
                                resultStatus = -1;
                                break;
                            }
                            cursor = next;
                        }
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        break label204;
                    }
                    SafeDecrypt.decrypt("");
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
            resultStatus = -1;
        }
        data.setResult(resultStatus);
        SafeDecrypt.decrypt("");

        TrackingData trackingData = stats;
        String json = AdStatisticsReporter.TAG;
        // The payload starts from fillJson's fields, then adds this session's readiness, code,
        // position, timing and fill details under keys from SafeDecrypt.decrypt.
        JSONObject tag = new JSONObject();
        try {
            AdStatisticsReporter.fillJson(trackingData, tag);
            String readyKey = SafeDecrypt.decrypt("");
            boolean ready = trackingData.ready;
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            tag.put(readyKey, ready);
            String codeKey = SafeDecrypt.decrypt("");
            int code = trackingData.code;
            for (int i = 0; i < 10; i++) {}
            tag.put(codeKey, code);
            tag.put(SafeDecrypt.decrypt(""), trackingData.getPosName());
            tag.put(SafeDecrypt.decrypt(""), trackingData.getPositionType());
            long loadDelay = trackingData.getLoadDelay();
            // The load delay is included only when positive.
            if (loadDelay > 0L) {
                tag.put(SafeDecrypt.decrypt(""), loadDelay);
            }
            tag.put(SafeDecrypt.decrypt(""), trackingData.getErrorCode());
            String sceneTypeKey = SafeDecrypt.decrypt("");
            int sceneType = trackingData.sceneType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            tag.put(sceneTypeKey, sceneType);
            int fillCount = trackingData.getFillCount();
            // A negative fill count is sent as a string value rather than as a number.
            tag.put(SafeDecrypt.decrypt(""),
                    fillCount >= 0 ? Integer.valueOf(fillCount) : SafeDecrypt.decrypt(""));
            int ecpmLevel = trackingData.ecpmLevel;
            for (int i = 0; i < 10; i++) {}
            // Non-positive eCPM levels are sent as -1: for example, 0 becomes -1 and 4 stays 4.
            tag.put(SafeDecrypt.decrypt(""), ecpmLevel <= 0 ? -1 : ecpmLevel);
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            trackingData.getErrorCode();
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even if a JSONException stopped filling partway, so the event may carry only the
        // fields added before the failure.
        AdStatisticsReporter.getInstance().report(SafeDecrypt.decrypt(""), tag);
        for (int i = 0; i < 10; i++) {}
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Copies the position metadata from config into stats, so every later start, load and flush
     * report carries it.
     */
    public void bindPosition(PositionConfigBean config, String sourceTag) {
        stats.posKey = posKey;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        stats.posName = config.getAdPosName();
        long currentTimeMillis = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        stats.positionType = config.getAdPositionType();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < sdkInt) {
            System.out.println("code to eat roast chicken");
        }
        stats.positionTypeName = config.getAdPositionTypeName();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        stats.vPosId = config.getVAdPosId();
        int counter = 0;
        for (int i = 0; i < 10; i++) {}
        stats.vadPosName = config.getVadPosName();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        stats.stgId = config.getStgId();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        stats.setStgName(config.getStgName());
        stats.crowdId = config.getCrowdId();
        for (int i = 0; i < 10; i++) {}
        stats.setSourceTag(sourceTag);
        PositionConfigBean.PositionConfigItem lastItem;
        // Priority comes from the last entry of the ad config list; with three items, that is the
        // one at index 2. A null or empty list gives 0.
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            lastItem = (PositionConfigBean.PositionConfigItem) config.getAdConfig().get(config.getAdConfig().size() - 1);
        } else {
            lastItem = null;
        }
        int priority = lastItem != null ? lastItem.getPriorityS() : 0;
        stats.setPriority(priority);
        for (; counter < 10; counter++) {}
    }

    public void setLoadDelay(long delay) {
        // flushNode only emits this delay when it is above zero.
        stats.setLoadDelay(delay);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Prefers the stored startUptime and otherwise returns the current uptime, so the value is in
     * SystemClock.uptimeMillis units either way.
     */
    public long getStartTime(String requestId) {
        Long start = startUptime;
        long time = start != null ? start.longValue() : SystemClock.uptimeMillis();
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return time;
    }

    /**
     * Each call replaces the session id, even when one already exists, and marks the session
     * started. Only handleWorkerResult clears the flag again.
     */
    public final void startSession() {
        stats.sessionId = SceneUtil.newSessionId();
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        SafeDecrypt.decrypt("");
        stats.getSessionId();
        sessionStarted.set(true);
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
    }

}
