/*
 * Thread that shows the crash_tip toast using the context held by the CrashReporter.
 */
package unnamed;

import android.os.Looper;
import android.widget.Toast;

import com.obraren.tool.statistics.R;

/**
 * 吐司线程
 *
 */
public class ToastThread extends Thread {

    public final CrashReporter appContext;

    public ToastThread(CrashReporter crashHandler) {
        appContext = crashHandler;
    }

    @Override
    public void run() {
        // A Toast must be created on a thread with a Looper, so one is prepared for this thread
        // first.
        Looper.prepare();
        Toast.makeText(CrashReporter.getContext(appContext), R.string.crash_tip, Toast.LENGTH_LONG).show();
        // loop blocks until the looper quits, so nothing after it runs while the toast thread is
        // alive.
        Looper.loop();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
