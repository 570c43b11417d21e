package com.xm.ark.base.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's SDK thread utility: runs a task on Android's main (UI) thread.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runInUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    private static final java.util.concurrent.ScheduledExecutorService WORK = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "global-work");
        thread.setDaemon(true);
        return thread;
    });

    /** runs a task on the SDK's shared work thread after the delay */
    public static void runInGlobalWorkThreadDelay(Runnable runnable, long delayMillis) {
        WORK.schedule(runnable, delayMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** runs a task on the main thread after the delay */
    public static void runInUIThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
