/*
 * Caches decoded bitmaps by path and scale, and holds each one only through a WeakReference so
 * that memory pressure can reclaim it. getBitmap first finds or creates the CacheEntry under the
 * cache's own lock. It then decodes, resizes and stores the bitmap under that entry's lock, so
 * only callers asking for the same key wait on each other. A bitmap is rebuilt only when the
 * reference is empty, cleared or recycled, and only if the caller passed bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class BitmapCache {

    /**
     * Keyed by path + "_" + scale; getBitmap only ever adds to it.
     */
    public HashMap<String, CacheEntry> cache = new HashMap<String, CacheEntry>();

    public Bitmap getBitmap(String path, float scale, int targetWidth, int targetHeight, byte[] data) {
        String key = path+"_"+scale;
        CacheEntry entry;
        synchronized (this) {
            CacheEntry tempEntry = cache.get(key);
            if (tempEntry == null) {
                // Target sizes are fixed on first creation, so a later call with the same path and
                // scale but other targets gets the first caller's sizes.
                tempEntry = new CacheEntry(path, scale, targetWidth, targetHeight);
                cache.put(key, tempEntry);
            }
            entry = cache.get(key);
        }
        synchronized (entry) {
            WeakReference<Bitmap> entryBitmapRef = entry.bitmapRef;
            Bitmap bmp = null;
            if (entryBitmapRef != null) {
                bmp = entryBitmapRef.get();
            }
            if ((entryBitmapRef == null) || (bmp == null) || (bmp.isRecycled())) {
                if (data == null) {
                    return null;
                } else {
                    bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // 传入数据无法解码时按路径重新读取
                    if (bmp == null) {
                        byte[] fileData = new FileByteCache().readFileBytes(entry.path);
                        bmp = BitmapFactory.decodeByteArray(fileData, 0, fileData.length);
                    }
                }
                if (bmp != null) {
                    // A scale of -1, or a target of exactly 480x854, means resize to the target
                    // size; otherwise the matrix scale applies, e.g. scale 0.5 turns 400x200 into
                    // 200x100.
                    if ((entry.scale != -1)
                            && ((entry.targetWidth != 480) || (entry.targetHeight != 854))
                    ) {
                        if (entry.scale != 1) {
                            android.graphics.Matrix matrix = new android.graphics.Matrix();
                            matrix.postScale(entry.scale, entry.scale); // 长和宽放大缩小的比例
                            android.graphics.Bitmap bitmapResuzeLarge = android.graphics.Bitmap.createBitmap(bmp, 0,0,bmp.getWidth(),bmp.getHeight(), matrix, true);
                            bmp.recycle();
                            bmp = bitmapResuzeLarge;
                        }
                    } else {
                        if ((bmp.getWidth() != entry.targetWidth) || (bmp.getHeight() != entry.targetHeight)) {
                            Bitmap bitmapResized = Bitmap.createScaledBitmap(bmp, entry.targetWidth, entry.targetHeight, true);
                            bmp.recycle();
                            bmp = bitmapResized;
                        }
                    }
                    // Only the caller's returned reference keeps the cached bitmap alive after
                    // return; a caller that recycles it makes the next call decode again.
                    entry.bitmapRef = new WeakReference<Bitmap>(bmp);
                    bmp = entry.bitmapRef.get();
                }
            }
            return bmp;
        }
    }

    public class CacheEntry {
        public WeakReference<Bitmap> bitmapRef;
        public String path;
        public float scale;
        public int targetWidth;
        public int targetHeight;
        /**
         * Arguments are stored by position: the second into scale, the third into targetWidth and
         * the fourth into targetHeight.
         */
        public CacheEntry(String gifPath, float width,int height,int widthTarget){
            path = gifPath;
            scale = width;
            targetWidth = height;
            targetHeight = widthTarget;
        }
    }

}
