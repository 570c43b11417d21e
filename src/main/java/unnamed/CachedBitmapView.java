/*
 * Exposes one cached image, identified by key and scale, as a BitmapInfo backed by the shared
 * ImageCache engine. The constructor calls obtainBitmap with mode 1 and registers itself once on
 * the matching entry's callbacks. The getters ask the engine on every call instead of keeping a
 * bitmap. The engine must be both a BaseCache and an AnimationBitmapCache, because the methods
 * cast it to each.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

public class CachedBitmapView implements BitmapInfo, SettingChangeCallback {
    public ImageCache engine;
    public String imageKey;
    public float scale;

    public CachedBitmapView(ImageCache engine, String imageKey, float scale) {
        this.engine = engine;
        this.imageKey = imageKey;
        this.scale = scale;
        ((BaseCache) engine).obtainBitmap(imageKey, scale, 1);
        BitmapEntry entry = ((BaseCache) this.engine).getEntry(this.imageKey, this.scale, true);
        // Locking the callbacks list keeps the duplicate check and the add atomic against other
        // threads using the same entry.
        synchronized (entry.callbacks) {
            // register this view only once; callbacks are held weakly
            for (WeakReference<?> reference : entry.callbacks) {
                if (reference.get() == this) {
                    return;
                }
            }
            // A weak reference lets this view be garbage-collected without unregistering first.
            entry.callbacks.add(new WeakReference<>(this));
        }
    }

    @Override // unnamed.BitmapInfo
    public int getWidth() {
        ImageCache imageCache = this.engine;
        String key = this.imageKey;
        float currentScale = this.scale;
        return ((AnimationBitmapCache) imageCache).getImageSize(key, currentScale).getWidth();
    }

    @Override // unnamed.BitmapInfo
    public int getHeight() {
        ImageCache imageCache = this.engine;
        String key = this.imageKey;
        float currentScale = this.scale;
        return ((AnimationBitmapCache) imageCache).getImageSize(key, currentScale).getHeight();
    }

    @Override // unnamed.BitmapInfo
    public Bitmap getBitmap() {
        ImageCache imageCache = this.engine;
        String key = this.imageKey;
        float currentScale = this.scale;
        // Uses mode 0, unlike the constructor's 1, and returns the engine's bitmap without storing
        // it.
        return ((BaseCache) imageCache).obtainBitmap(key, currentScale, 0);
    }

    @Override // unnamed.SettingChangeCallback
    public void onValueUpdated(String name, float value, boolean immediate) {
        ((AnimationBitmapCache) this.engine).onValueUpdated(name, value, immediate);
    }
}
