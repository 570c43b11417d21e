/*
 * Static shortcuts over android.util.Log: d and debug both write at debug level, while log writes
 * at info level.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
