package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {
    void put(CacheKey key, DiskCacheWriter diskCacheWriter);
    @Nullable
    File get(CacheKey key);

    interface DiskCacheWriter {
    }

    interface DiskCacheBuilder {
        @Nullable
        DiskCache build();
    }
}
