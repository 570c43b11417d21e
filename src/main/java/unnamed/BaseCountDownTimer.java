/*
 * Subclasses supply startTimer and the single onTick call. The handler measures time against
 * startRealtime, so that field must be set before the first message of what 1 is sent.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

// counts down on the main looper: it looks at the time every interval and ticks once when the time is up
public abstract class BaseCountDownTimer {
    public final long totalMillis;
    public final long intervalMillis;
    public long elapsedMillis;
    public long startRealtime;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (BaseCountDownTimer.this) {
                elapsedMillis = SystemClock.elapsedRealtime() - startRealtime;
                if (elapsedMillis >= totalMillis) {
                    onTick(elapsedMillis);
                } else {
                    // The wait is the shorter of the interval and the time left, e.g. total 5000,
                    // interval 1000 and 4600 elapsed give 400, so the end is not overshot by a
                    // whole interval.
                    sendMessageDelayed(obtainMessage(1), Math.min(intervalMillis, totalMillis - elapsedMillis));
                }
            }
        }
    };

    public BaseCountDownTimer(long millisInFuture, long countDownInterval) {
        this.totalMillis = millisInFuture;
        this.intervalMillis = countDownInterval;
    }

    public abstract BaseCountDownTimer startTimer();

    public abstract void onTick(long millis);

    public void cancel() {
        // Removing the pending check means onTick will not run for this countdown.
        handler.removeMessages(1);
    }
}
