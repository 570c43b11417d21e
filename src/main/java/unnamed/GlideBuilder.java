/*
 * Holds Glide configuration as plain public fields that callers assign directly. Most reference
 * fields start null. The type-options map, log level, default-options factory and the two
 * thresholds start with values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public final class GlideBuilder {
    public Engine engine;
    public MemoryCache memoryCache;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskCacheExecutor;
    public BitmapPool bitmapPool;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public GlideExecutor animationExecutor;
    /**
     * managerFactory and defaultRequestListeners are annotated nullable; the other unassigned
     * reference fields also start null but carry no annotation.
     */
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory managerFactory;
    @Nullable
    public List<RequestListener<Object>> defaultRequestListeners;
    public DiskCache.DiskCacheBuilder diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public ArrayPool arrayPool;
    /**
     * The map reference is final, but entries can still be added or replaced; ArrayMap keeps
     * memory low for small entry counts.
     */
    public final Map<Class<?>, TransitionOptions<?, ?>> defaultTypeOptions = new ArrayMap<>();
    public int logLevel = 4;
    /**
     * Each build call returns a new RequestOptions, so a caller mutating one result does not
     * affect later ones.
     */
    public Glide.RequestOptionsFactory defaultOptionsFactory = new Glide.RequestOptionsFactory() {
        @NonNull
        @Override
        public RequestOptions build() {
            return new RequestOptions();
        }
    };
    public int largeThreshold = 700;
    public int smallThreshold = 128;
}
