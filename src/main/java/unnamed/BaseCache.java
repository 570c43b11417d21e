/*
 * Caches images per file and scale, and tells each registered callback when an image is ready.
 * Images are loaded from basePath, either on the caller's thread or on the cache's own worker
 * thread. Entries are found by linear search under the cache's lock. The cleanup handler takes
 * that same lock while it removes entries whose callbacks are all gone. release stops the worker
 * and forgets every entry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The ad engine's images by file and scale, loaded from its resource folder on a worker thread;
 * those nobody holds any more are dropped by the cleanup handler.
 */
public abstract class BaseCache implements ImageCache {
    public final ArrayList<BitmapEntry> entries = new ArrayList<>();
    public final HandlerThread workerThread = new HandlerThread("image_cache");
    public final Handler loader;
    public CleanupHandler cleanupHandler;
    public String basePath = "";
    public int width;
    public int height;
    public int renderState;

    public BaseCache() {
        workerThread.start();
        loader = new Handler(workerThread.getLooper());
    }

    public String buildKey(String key, float scale) {
        // For example "icon.png" at scale 1 gives "icon.png_1.0".
        return key + "_" + scale;
    }

    /**
     * Matches the key and the exact float scale; with create false, a miss returns null instead of
     * adding an entry.
     */
    public synchronized BitmapEntry getEntry(String key, float scale, boolean create) {
        for (BitmapEntry entry : entries) {
            if (entry.key.equals(key) && entry.scale == scale) {
                return entry;
            }
        }
        if (!create) {
            return null;
        }
        BitmapEntry entry = new BitmapEntry(key, scale);
        entries.add(entry);
        return entry;
    }

    public BitmapEntry getImageSize(String key, float scale) {
        BitmapEntry entry = getEntry(key, scale, true);
        synchronized (entry) {
            // A negative width marks a size not yet read. Only the header is decoded, and each
            // side is scaled and rounded, e.g. 300 by 201 at 0.5 gives 150 by 101.
            if (entry.width < 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(basePath + key, options);
                entry.width = Math.round(options.outWidth * scale);
                entry.height = Math.round(options.outHeight * scale);
            }
        }
        return entry;
    }

    @Override
    public Bitmap obtainBitmap(String key, float scale, int mode) {
        final BitmapEntry entry = getEntry(key, scale, true);
        Bitmap bitmap = entry.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            // Mode 1 queues the load on the worker thread and returns null at once, so the caller
            // waits for the callback. Any other mode decodes here, and the result is still null if
            // the file cannot be decoded.
            if (mode == 1) {
                loader.post(() -> load(entry));
                return null;
            }
            load(entry);
        }
        return entry.getBitmap();
    }

    public void load(BitmapEntry entry) {
        Bitmap bitmap = BitmapFactory.decodeFile(basePath + entry.key);
        if (bitmap == null) {
            return;
        }
        // A scale of 1, or 0 and below, keeps the decoded size; otherwise each side is at least 1
        // pixel, so 1 pixel at 0.2 still gives 1.
        if (entry.scale > 0 && entry.scale != 1) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * entry.scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * entry.scale)), true);
        }
        entry.setBitmap(bitmap);
        notifyChanged(entry.key, entry.scale, true);
    }

    public void notifyChanged(String key, float scale, boolean loaded) {
        BitmapEntry entry = getEntry(key, scale, false);
        if (entry == null) {
            return;
        }
        ArrayList<WeakReference<SettingChangeCallback>> callbacks;
        synchronized (entry.callbacks) {
            // Callbacks run on a copy taken under the list's lock, so a callback may add or drop
            // callbacks while being notified; cleared references are skipped.
            callbacks = new ArrayList<>(entry.callbacks);
        }
        for (WeakReference<SettingChangeCallback> reference : callbacks) {
            SettingChangeCallback callback = reference.get();
            if (callback != null) {
                callback.onValueUpdated(key, scale, loaded);
            }
        }
    }

    public synchronized void release() {
        // Quitting the looper drops loads still queued on the worker thread.
        workerThread.quit();
        cleanupHandler = null;
        entries.clear();
    }

    /** Drops, every delayMillis while active, the images no view holds any more. */
    public class CleanupHandler extends Handler {
        public boolean active;
        public long delayMillis = 300L;

        public CleanupHandler(Looper looper) {
            super(looper);
            // The first check is queued at once and each handled message queues the next, so
            // checks repeat every delayMillis until the looper stops. active only decides whether
            // a pass does any work.
            sendEmptyMessage(0);
        }

        @Override
        public void handleMessage(Message msg) {
            if (active) {
                synchronized (BaseCache.this) {
                    Iterator<BitmapEntry> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        BitmapEntry entry = iterator.next();
                        // An entry with no callbacks counts as held; one whose callbacks have all
                        // been cleared has its bitmap recycled and is removed.
                        boolean held = entry.callbacks.isEmpty();
                        for (WeakReference<SettingChangeCallback> reference : entry.callbacks) {
                            held = held || reference.get() != null;
                        }
                        if (!held) {
                            if (entry.bitmap != null) {
                                entry.bitmap.recycle();
                            }
                            iterator.remove();
                        }
                    }
                }
            }
            sendEmptyMessageDelayed(0, delayMillis);
        }
    }
}
