/*
 * Stores the elapsed milliseconds since boot in a static field that each call overwrites, and logs
 * that value under the activity's local class name.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

public final class StartupTracker {
    public static long startedAt;

    public static void record(Activity activity) {
        startedAt = SystemClock.elapsedRealtime();
        EventLogger.log(activity.getLocalClassName(), String.valueOf(startedAt));
    }
}
