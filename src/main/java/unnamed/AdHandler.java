/*
 * Each handler copies the worker, listener, position id and request code from its AdRequestConfig
 * when it is built. A loader reaches it either through loadFromCache, which passes it on unless
 * shouldSkip says no, or through startLoad. onLoadFinished keeps the loader and posts TaskRunnable
 * to the UI thread, while onFailed posts AdFailureRunnable there. reportLoad writes the position
 * id through the optional Reporter.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.IAdListener;

/**
 * One ad request of a worker's position: takes the loader that loaded (from the cache or the
 * network), reports it and tells the listener. No ad network can be had, so no loader ever comes.
 */
public class AdHandler {
    public final AdRequestConfig config;
    public AdWorker worker;
    public IAdListener listener;
    public IAdListener adListener;
    public String posId;
    public String positionKey;
    public int requestCode;
    /**
     * Not set by the constructor, so it starts as null.
     */
    public String cacheKey;
    public String cacheName;
    public final StringBuilder builder = new StringBuilder();
    public AdHandler pendingRequest;
    public Reporter reporter;
    private AdLoader loader;

    public AdHandler(AdRequestConfig config) {
        this.config = config;
        worker = config.getWorker();
        listener = config.getListener();
        adListener = listener;
        posId = config.getPosId();
        // positionKey and cacheName both start as posId, and adListener starts as listener.
        positionKey = posId;
        requestCode = config.getRequestCode();
        cacheName = posId;
    }

    public AdLoader getLoader() {
        return loader;
    }

    public void loadFromCache(AdLoader adLoader) {
        if (!shouldSkip(adLoader)) {
            onLoadFinished(adLoader);
        }
    }

    public boolean shouldSkip(AdLoader adLoader) {
        // Delegates to isInterrupted, which is false in this class, so loadFromCache passes every
        // loader on unless a subclass overrides either method.
        return isInterrupted();
    }

    public void onLoadFinished(AdLoader adLoader) {
        // Stored before posting, so getLoader already returns it by the time the UI-thread task
        // runs.
        loader = adLoader;
        ThreadHelper.runOnUiThread(new TaskRunnable(this));
    }

    public void onFailed() {
        ThreadHelper.runOnUiThread(new AdFailureRunnable(this));
    }

    public void startLoad(AdLoader adLoader, boolean fromCache) {
        loader = adLoader;
        // Appends the position id on every call with no separator, so two loads of the same id
        // leave it in builder twice.
        builder.append(adLoader.getPositionId());
    }

    public void reportLoad(AdLoader adLoader) {
        if (reporter != null) {
            // Nothing is logged without a reporter; String.valueOf turns a null position id into
            // the text "null".
            reporter.log(String.valueOf(adLoader.getPositionId()));
        }
    }

    public void onActivityEvent(Activity activity, int event) {
    }

    public boolean isInterrupted() {
        return false;
    }

    // the request's log lines, under its session
    public static class Reporter {
        public final String sessionId;

        public Reporter(String sessionId) {
            this.sessionId = sessionId;
        }

        public void log(String line) {
            // The session id serves as the log tag, so a request's lines can be filtered by it.
            Log.d(sessionId, line);
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
