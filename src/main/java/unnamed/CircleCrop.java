/*
 * A Glide transformation that crops a bitmap to a circle whose diameter is the smaller of the
 * requested width and height. It scales the source to cover that square and centers it. All
 * instances are equal and share one hash and disk cache key, so Glide treats them as a single
 * transformation when caching. Drawing happens under BitmapHelper's shared lock. An intermediate
 * source bitmap is returned to the pool when it differs from the input.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleCrop extends BitmapTransformation {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CircleCrop;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        Paint paint = BitmapHelper.paint;
        int iMin = Math.min(i, i2);
        float f = iMin;
        float f2 = f / 2.0f;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // The larger of the two scales makes the image cover the whole square. For example, a
        // 200x100 source cropped to 50 gives max(0.25, 0.5) = 0.5, so the image is drawn at 100x50
        // with a horizontal offset of -25, and its sides fall outside the square.
        float fMax = Math.max(f / bitmapWidth, f / bitmapHeight);
        float width = bitmapWidth * fMax;
        float height = fMax * bitmapHeight;
        float f3 = (f - width) / 2.0f;
        float f4 = (f - height) / 2.0f;
        RectF rectF = new RectF(f3, f4, width + f3, height + f4);
        Bitmap bitmapPrepareSource = BitmapHelper.prepareSource(bitmapPool, bitmap);
        Bitmap result = bitmapPool.get(iMin, iMin, BitmapHelper.getConfig(bitmap));
        result.setHasAlpha(true);
        Lock lock = BitmapHelper.lock;
        lock.lock();
        try {
            Canvas canvas = new Canvas(result);
            // The mask circle is drawn before the source image, so the image paint is applied over
            // it. setBitmap(null) then detaches the canvas from the result.
            canvas.drawCircle(f2, f2, f2, BitmapHelper.maskPaint);
            canvas.drawBitmap(bitmapPrepareSource, null, rectF, BitmapHelper.imagePaint);
            canvas.setBitmap((Bitmap) null);
        } catch (Throwable th) {
            BitmapHelper.lock.unlock();
            throw th;
        }
        lock.unlock();
        if (!bitmapPrepareSource.equals(bitmap)) {
            bitmapPool.put(bitmapPrepareSource);
        }
        return result;
    }
}
