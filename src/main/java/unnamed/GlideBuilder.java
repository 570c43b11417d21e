package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import java.util.List;
import java.util.Map;

public final class GlideBuilder {
    public LoadEngine engine;
    public MemoryStore memoryCache;
    public TaskExecutor sourceExecutor;
    public TaskExecutor diskCacheExecutor;
    public BitmapStore bitmapPool;
    public MonitorFactory connectivityMonitorFactory;
    public TaskExecutor animationExecutor;
    @Nullable
    public ManagerRetriever.ManagerFactory managerFactory;
    @Nullable
    public List<RequestCallback<Object>> defaultRequestListeners;
    public DiskCache.DiskCacheBuilder diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public BytePool arrayPool;
    public final Map<Class<?>, TypeOptions<?, ?>> defaultTypeOptions = new ArrayMap<>();
    public int logLevel = 4;
    public ImageLoader.OptionsFactory defaultOptionsFactory = new ImageLoader.OptionsFactory() {
        @NonNull
        @Override
        public LoadOptions build() {
            return new LoadOptions();
        }
    };
    public int largeThreshold = 700;
    public int smallThreshold = 128;
}
