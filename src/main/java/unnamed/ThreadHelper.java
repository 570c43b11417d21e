package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
