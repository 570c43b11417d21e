/*
 * Facade over a BinderRegistry engine. It reads and writes named values through the engine's
 * EventReporter, finds views by name, starts loading, and tears everything down. createView builds
 * the root view and loads content on a background thread, and only its first call does so. release
 * stops playback, frees video surfaces, recycles bitmaps, destroys components and unregisters the
 * receiver. Afterwards the registry's collections are empty and destroyed is true.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import java.util.Iterator;
import java.util.Map;

public class LkViewWrapper {

    public BinderRegistry engine;
    public CanvasRenderer renderer = new CanvasRenderer();

    public LkViewWrapper(Context context, SoundManager soundManager) {
        this.engine = new BinderRegistry(context, soundManager);
    }

    public View findView(String name) {
        return this.engine.findView(name);
    }

    public float getFloat(String name) {
        BinderRegistry binderRegistry = this.engine;
        String value = binderRegistry.eventReporter.getValue(name);
        // A missing value yields 0. Otherwise the text is parsed and multiplied by scaleFactor:
        // "10" with scaleFactor 1.5 gives 15.0. Non-numeric text throws NumberFormatException.
        return value == null ? 0.0f : Float.parseFloat(value) * binderRegistry.scaleFactor;
    }

    /**
     * Returns null both when there is no reporter and when the name has no value.
     */
    public String getString(String name) {
        EventReporter eventReporter = this.engine.eventReporter;
        if (eventReporter != null) {
            return eventReporter.getValue(name);
        }
        return null;
    }

    public void release() {
        BinderRegistry binderRegistry = this.engine;
        binderRegistry.destroyed = true;
        binderRegistry.stopAnimations();
        MediaPlayback mediaPlayback = binderRegistry.mediaPlayback;
        if (mediaPlayback != null) {
            mediaPlayback.stop();
        }
        // Each player is stopped inside its own try, so one failing video does not block the rest.
        // Nulling surface and player drops the released objects.
        try {
            Iterator<Map.Entry<String, com.zk.adengine.lk_view.LkVideoView>> it = binderRegistry.videoViews.entrySet().iterator();
            while (it.hasNext()) {
                com.zk.adengine.lk_view.LkVideoView value = it.next().getValue();
                com.zk.adengine.lk_view.LkVideoPlayer player = value.player;
                if (player != null) {
                    try {
                        player.stop();
                        Surface surface = player.surface;
                        if (surface != null) {
                            surface.release();
                            player.surface = null;
                        }
                    } catch (Throwable ignored) {
                    }
                    value.player = null;
                }
            }
        } catch (Throwable ignored) {
        }
        EventReporter eventReporter = binderRegistry.eventReporter;
        synchronized (eventReporter) {
            eventReporter.values.clear();
        }
        AnimationTicker animationTicker = binderRegistry.animationTicker;
        animationTicker.animators.clear();
        Handler handler = animationTicker.handler;
        // Drops messages with what 0 still queued on the ticker's handler, after its animator list
        // is emptied.
        handler.removeMessages(0);
        binderRegistry.views.clear();
        binderRegistry.videoViews.clear();
        binderRegistry.elements.clear();
        binderRegistry.triggers.clear();
        binderRegistry.actions.clear();
        binderRegistry.activeElement = null;
        binderRegistry.mediaPlayback = null;
        // Bitmaps are recycled before the list is cleared. Once recycled, they can no longer be
        // drawn.
        Iterator<Bitmap> it2 = binderRegistry.bitmaps.iterator();
        while (it2.hasNext()) {
            it2.next().recycle();
        }
        binderRegistry.bitmaps.clear();
        binderRegistry.imageCache.clear();
        // Uses an index loop with a null check, so empty slots in components are skipped.
        for (int i = 0; i < binderRegistry.components.size(); i++) {
            if (binderRegistry.components.get(i) != null) {
                binderRegistry.components.get(i).destroy();
            }
        }
        binderRegistry.components.clear();
        Context context = binderRegistry.context;
        // The receiver is nulled only after a successful unregister. A failure is printed and
        // leaves the field set.
        if (context != null) {
            BroadcastReceiver broadcastReceiver = binderRegistry.receiver;
            if (broadcastReceiver != null) {
                try {
                    context.unregisterReceiver(broadcastReceiver);
                    binderRegistry.receiver = null;
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    public void setString(String name, String value) {
        EventReporter eventReporter = this.engine.eventReporter;
        if (eventReporter != null) {
            eventReporter.setValue(name, value);
        }
    }

    /**
     * Later calls find viewCreated true and return null instead of a second root view. On the
     * first call, the cache's cleanup handler is created lazily on the worker thread's looper and,
     * under both locks, set active with a 300 ms delay.
     */
    public View createView(String path, TrackingListener trackingListener) {
        BinderRegistry binderRegistry = this.engine;
        com.zk.adengine.lk_view.LkRootView rootView;
        if (binderRegistry.viewCreated) {
            rootView = null;
        } else {
            binderRegistry.viewCreated = true;
            binderRegistry.trackingListener = trackingListener;
            binderRegistry.rootView = new com.zk.adengine.lk_view.LkRootView(binderRegistry);
            binderRegistry.resourcePath = path;
            if (!binderRegistry.cacheStarted) {
                binderRegistry.cacheStarted = true;
                // The cast requires soundSensorView to be a SoundSensorView.
                BaseCache cache = ((SoundSensorView) binderRegistry.soundSensorView).renderer;
                synchronized (cache) {
                    if (cache.cleanupHandler == null) {
                        cache.cleanupHandler = cache.new CleanupHandler(cache.workerThread.getLooper());
                    }
                    BaseCache.CleanupHandler cleanupHandler = cache.cleanupHandler;
                    synchronized (cleanupHandler) {
                        cleanupHandler.active = true;
                        cleanupHandler.delayMillis = 300L;
                    }
                }
            }
            // Guarantees a trailing slash: "ads/x" becomes "ads/x/", while "ads/x/" stays as it
            // is.
            if (!binderRegistry.resourcePath.endsWith("/")) {
                binderRegistry.resourcePath = TextBuilders.appendTwoReturn(new StringBuilder(), binderRegistry.resourcePath, "/");
            }
            // the view content is loaded on a background thread
            LoadViewTask task = new LoadViewTask(binderRegistry);
            Thread thread = new LoadViewThread("load_view", task);
            // 10 is Thread.MAX_PRIORITY.
            thread.setPriority(10);
            thread.start();
            // The root view is returned right away, before the background load finishes.
            rootView = binderRegistry.rootView;
        }
        return rootView;
    }
}
