/*
 * Shared paints and a drawing lock for drawing an image through a mask. imagePaint's SRC_IN mode
 * keeps only the source pixels that fall where the destination already has pixels. The lock is the
 * one Glide's TransformationUtils uses, so drawing here is serialized with Glide's own drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

public final class BitmapHelper {
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    public static final Paint paint = new Paint(PAINT_FLAGS);
    public static final Paint maskPaint = new Paint(PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
    public static final Paint imagePaint = new Paint(PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG);
    public static final Lock lock = TransformationUtils.getBitmapDrawableLock();

    static {
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    public static Bitmap.Config getConfig(Bitmap bitmap) {
        // Every config except RGBA_F16, including a null one, maps to ARGB_8888, e.g. RGB_565
        // becomes ARGB_8888.
        return Bitmap.Config.RGBA_F16.equals(bitmap.getConfig()) ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
    }

    // A source without alpha is copied into a bitmap with alpha, so the masked corners stay clear.
    public static Bitmap prepareSource(BitmapPool pool, Bitmap bitmap) {
        Bitmap.Config config = getConfig(bitmap);
        if (config.equals(bitmap.getConfig())) {
            return bitmap;
        }
        // The copy comes from Glide's pool at the same size and is drawn at the origin; the input
        // bitmap is left as it is.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), config);
        new Canvas(result).drawBitmap(bitmap, 0, 0, null);
        return result;
    }
}
