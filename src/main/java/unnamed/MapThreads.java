/*
 * One single-thread executor runs status tasks one at a time in submission order; MAIN_HANDLER
 * posts back to the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapThreads {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("Status"));
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
