/*
 * Keeps named start times in one static map and reports the milliseconds since a key's mark; a key
 * that was never marked gives 0.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClockUtil {
    private static final Map<String, Long> marks = new HashMap<>();

    public static void markTime(String key) {
        // Marking the same key again overwrites its earlier time.
        marks.put(key, System.currentTimeMillis());
    }

    public static long getDuration(String key) {
        Long mark = marks.get(key);
        return mark == null ? 0L : System.currentTimeMillis() - mark;
    }
}
