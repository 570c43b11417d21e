/*
 * Holds one process-wide concurrent map from String names to Glide Key objects.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ObjectRegistry {
    public static final ConcurrentMap<String, Key> registry = new ConcurrentHashMap<>();
}
