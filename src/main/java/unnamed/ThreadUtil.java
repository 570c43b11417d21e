/*
 * Throws IllegalStateException at once when called from any thread other than the main looper's.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtil {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
