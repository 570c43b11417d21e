package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TypeRegistry {
    public final ArrayMap<ClassKey, List<Class<?>>> classesByKey = new ArrayMap<>();
    public final AtomicReference<ClassKey> currentKey = new AtomicReference<>();
}
