package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.P)
public final class BitmapRequest extends BitmapTask<Bitmap> {
    public final BitmapPool pool = new DefaultBitmapDecoder();
}
