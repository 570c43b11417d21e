/*
 * Two process-wide concurrent maps keyed by long ids: one holds arbitrary objects and the other
 * holds MapLayer instances.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class CacheHolder {
    public final static ConcurrentHashMap<Long, Object> sessionCache = new ConcurrentHashMap<>(2);
    public final static ConcurrentHashMap<Long, MapLayer> entryCache = new ConcurrentHashMap<>(2);
}
