/*
 * A Glide encoder that writes a GIF resource's original byte buffer straight to a file. Because
 * the stored bytes are the source data, it reports the SOURCE encode strategy.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

public class GifEncoder implements ImageEncoder {
    @Override //  unnamed.ImageEncoder
    @NonNull
    public EncodeStrategy getEncodeStrategy(@NonNull RequestOptions2 requestOptions2) {
        return EncodeStrategy.SOURCE;
    }

    @Override //  unnamed.ImageEncoder
    public boolean encode(@NonNull Object obj,
                          @NonNull File file, @NonNull RequestOptions2 requestOptions2) {
        boolean z;
        // The object must be a Resource holding a GifDrawable; any other type throws
        // ClassCastException.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) obj).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.getBuffer(), file);
            z = true;
        } catch (IOException e) {
            boolean zIsLoggable = Log.isLoggable("GifEncoder", 5);
            z = false;
        }
        return z;
    }
}
