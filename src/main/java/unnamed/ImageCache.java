package unnamed;

import android.graphics.Bitmap;

/**
 * Where the ad engine's views get their images: mode 1 loads in the background, 0 at once.
 */
public interface ImageCache {
    Bitmap obtainBitmap(String key, float scale, int mode);
}
