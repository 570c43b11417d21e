/*
 * Writes a message to Logcat at info level under the given tag.
 */
package unnamed;

import android.util.Log;

public final class CrashLogger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
