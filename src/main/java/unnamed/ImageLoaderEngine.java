/*
 * Holds the executors and shared state for image loading. The task and distributor executors come
 * from the configuration, and a separate cached pool is created for cached-image work. Atomic
 * flags and a lock object let threads share the pause and network modes.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageLoaderEngine {

    public final ImageLoaderConfiguration configuration;
    public Executor taskExecutor;
    public Executor taskDistributor;
    public Executor cachedImageExecutor;
    /**
     * The synchronized wrapper lets threads read and write single entries without extra locking,
     * but iterating over the map still needs a lock on it.
     */
    public final Map<Integer, String> cacheKeysForImageViews = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Because the keys are weak, an entry can vanish once its key string has no other strong
     * reference. This lets locks for idle URIs be collected.
     */
    public final Map<String, ReentrantLock> uriLocks = new WeakHashMap<>();

    public final AtomicBoolean paused = new AtomicBoolean(false);
    public final AtomicBoolean networkDenied = new AtomicBoolean(false);
    public final AtomicBoolean slowNetwork = new AtomicBoolean(false);

    public final Object pauseLock = new Object();

    public ImageLoaderEngine(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;

        taskExecutor = configuration.o0OoooO0;
        taskDistributor = configuration.O0000OO;
        // Each engine owns its own cached pool, which creates threads on demand and reuses idle
        // ones.
        cachedImageExecutor = Executors.newCachedThreadPool(new NamedThreadFactory(5, "uil-pool-d-"));
    }

    // Recreates executors that have been shut down, when the configuration's flags allow it
    public final void checkExecutors() {
        // The cast requires the configured executors to be ExecutorService instances. Both rebuilt
        // executors are created from the same three configuration values.
        if (!configuration.ooOooOoo && ((ExecutorService) taskExecutor).isShutdown()) {
            taskExecutor =
                    ExecutorFactory.createExecutor(configuration.o00Oo0oO, configuration.oO0O00oo, configuration.oo0OoOo);
        }
        if (!configuration.OOO000 && ((ExecutorService) taskDistributor).isShutdown()) {
            taskDistributor =
                    ExecutorFactory.createExecutor(configuration.o00Oo0oO, configuration.oO0O00oo, configuration.oo0OoOo);
        }
    }

}
