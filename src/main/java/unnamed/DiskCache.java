/*
 * Declares a key-addressed file cache with put through a writer, a nullable get, and a builder
 * that may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface DiskCache {
    void put(Key key, DiskCacheWriter diskCacheWriter);
    @Nullable
    File get(Key key);

    interface DiskCacheWriter {
    }

    interface DiskCacheBuilder {
        @Nullable
        DiskCache build();
    }
}
