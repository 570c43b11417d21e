/*
 * Wraps Glide for one Context. Both with and get build a new loader on every call, and each load
 * call passes a resource id or a URL to Glide.with(context).
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public static ImageLoader get(Context context) {
        return new ImageLoader(context);
    }

    // the image caches a page lets go of when memory runs low
    public final Cache memoryCache = new Cache();
    public final Cache bitmapCache = new Cache();
    public final Cache bufferCache = new Cache();

    /**
     * Each of the three caches clears Glide's whole memory cache, so clearing any one of them
     * empties it for all three; Glide expects clearMemory on the main thread.
     */
    public class Cache {
        public void clear() {
            Glide.get(context).clearMemory();
        }
    }

    public RequestBuilder<Drawable> load(int resId) {
        return Glide.with(context).load(resId);
    }

    public RequestBuilder<Drawable> load(String url) {
        return Glide.with(context).load(url);
    }
}
