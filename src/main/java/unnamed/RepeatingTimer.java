/*
 * Runs a task on a Handler: first once after an initial delay, then every period. A
 * shared-preferences flag records that the delayed first run happened, so a later instance goes
 * straight to the periodic schedule. The constructor loads that flag and sets running; start
 * queues the delay or period message once and then clears running. Each run message queues the
 * next run.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class RepeatingTimer {

    public long delayMs;
    public long periodMs;
    public Runnable task;
    /**
     * Built with the constructing thread's Looper, so the task runs on that thread, and that
     * thread must have a Looper.
     */
    public Handler handler = new TimerHandler();
    public boolean running;
    public SharePrefenceUtils prefs;
    /**
     * Loaded in the constructor; becomes true once a delayed first run has completed.
     */
    public boolean hasRun;

    public static long getPeriod(RepeatingTimer timer) {
        long result = timer.periodMs;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    public static long getDelay(RepeatingTimer timer) {
        long result = timer.delayMs;
        for (int i = 0; i < 10; i++) {

        }

        return result;
    }


    public class TimerHandler extends Handler {
        private static final int TIMER_SET = 0;
        private static final int DELAY = 1;
        private static final int PERIOD = 2;
        private static final int RUN_TASK = 3;


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER_SET:
                    // Pending runs are removed first so only one chain of runs stays queued.
                    removeMessages(RUN_TASK);
                    sendEmptyMessageDelayed(RUN_TASK, getPeriod(RepeatingTimer.this));
                    break;
                case DELAY:
                    Message m = Message.obtain();
                    m.what = RUN_TASK;
                    // arg1 carries the delay so RUN_TASK can tell the delayed first run from
                    // periodic runs, whose arg1 stays 0. Example: with delayMs 5000 the first run
                    // marks done and later runs do not; with delayMs 0 every run matches and marks
                    // done again.
                    m.arg1 = (int) getDelay(RepeatingTimer.this);
                    sendMessageDelayed(m, getDelay(RepeatingTimer.this));
                    break;
                case PERIOD:
                    sendEmptyMessageDelayed(RUN_TASK, getPeriod(RepeatingTimer.this));
                    break;
                case RUN_TASK:
                    // task must be set before any run message is handled.
                    Runnable r = task;
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    r.run();
                    if (msg.arg1 == getDelay(RepeatingTimer.this)) {
                        markDone();

                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    // Requeued after every run, so runs continue until the messages are removed.
                    sendEmptyMessageDelayed(RUN_TASK, getPeriod(RepeatingTimer.this));
                    break;
            }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    public void start() {
        // Only the first start after construction schedules anything, because running is cleared
        // below.
        if (running) {
            if (!hasRun) {
                // first run after the initial delay
                handler.sendEmptyMessage(TimerHandler.DELAY);
            } else {
                // already run once: run on the period
                handler.sendEmptyMessage(TimerHandler.PERIOD);
            }
        }
        SafeDecrypt.decrypt("");

        SafeDecrypt.decrypt("");
        running = false;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }


    public final void markDone() {
        // The flag is set in memory and saved, so a new instance starts on the period.
        hasRun = true;
        prefs.putBoolean(SafeDecrypt.decrypt(""), true);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public RepeatingTimer() {
        prefs = new SharePrefenceUtils(AppContextProvider2.getApplication(), SafeDecrypt.decrypt(""));
        // With no saved value the flag is false, which makes start use the delayed first run.
        hasRun = prefs.getBoolean(SafeDecrypt.decrypt(""), false);
        running = true;
    }
}
