/*
 * Writes debug lines to logcat under the tag EventLogger, joining the given tag and text with a
 * space. The Context overload uses the package name as the tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class EventLogger {
    public static void log(String tag, String message) {
        Log.d("EventLogger", tag + " " + message);
    }

    public static void logEvent(String tag, String message) {
        log(tag, message);
    }

    public static void logEvent(Context context, String event) {
        log(context.getPackageName(), event);
    }

    public static void logFlag(String tag, boolean flag) {
        Log.d("EventLogger", tag + " " + flag);
    }
}
