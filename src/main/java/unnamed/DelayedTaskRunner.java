package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DelayedTaskRunner {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    // A task that reads or writes storage: run off the main thread
    public static void postTask(Runnable task) {
        ThreadHelper.runOnBackground(task);
    }
}
