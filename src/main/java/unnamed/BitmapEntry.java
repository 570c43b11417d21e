/*
 * Holds a keyed bitmap with its scale, cached size and a set of weakly held setting-change
 * callbacks; the bitmap and size accessors synchronize on the entry, so a reader sees the bitmap
 * and its size together.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class BitmapEntry {
    public String key;
    public Bitmap bitmap;
    /**
     * Width and height stay -1 until setBitmap is called.
     */
    public int width = -1;
    public int height = -1;
    public float scale;
    public HashSet<WeakReference<SettingChangeCallback>> callbacks = new HashSet<>();

    public BitmapEntry(String key, float scale) {
        this.key = key;
        this.scale = scale;
    }

    public synchronized int getHeight() {
        return height;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * The bitmap must be non-null because its size is read here.
     */
    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public synchronized int getWidth() {
        return  width;
    }

}
