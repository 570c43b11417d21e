/*
 * Specializes BitmapTask for Bitmap results on API 28 and above, giving each instance its own
 * BitmapPoolAdapter as its pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class BitmapRequest extends BitmapTask<Bitmap> {
    public final BitmapPool pool = new BitmapPoolAdapter();
}
