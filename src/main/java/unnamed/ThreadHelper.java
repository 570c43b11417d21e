/*
 * Static shortcuts for running code on the main thread through one shared Handler, or on one
 * shared cached thread pool. Posting, delayed posting and removal all go through that same
 * Handler. As a result, removeTask and cancel can withdraw only runnables that were posted to the
 * main thread here, and never those handed to runOnBackground.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The cached pool reuses idle threads and adds a new thread whenever all of its threads are
     * busy.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();

    public static void removeTask(Runnable task) {
        mainHandler.removeCallbacks(task);
    }

    public static void cancel(Runnable task) {
        removeTask(task);
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main looper the task runs at once and synchronously; from any other thread it is
        // queued behind the messages already pending.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnBackground(Runnable task) {
        background.execute(task);
    }
}
