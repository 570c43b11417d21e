package unnamed;

import com.bumptech.glide.load.Transformation;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ObjectRegistry {
    public static final ConcurrentMap<String, Transformation> registry = new ConcurrentHashMap<>();
}
