package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CacheRegistry {

    public static volatile CacheRegistry instance;

    public CacheRegistry() {
        // The maps are created but not kept.
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
