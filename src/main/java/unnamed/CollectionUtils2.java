package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils2 {
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }
}
