package unnamed;

import android.graphics.Bitmap;

/**
 * An image of the ad engine and its size.
 */
public interface BitmapInfo {
    int getWidth();

    int getHeight();

    Bitmap getBitmap();
}
