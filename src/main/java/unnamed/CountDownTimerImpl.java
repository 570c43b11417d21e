/*
 * Extends a base countdown timer with a repeat counter. startTimer starts a cycle once, guarded by
 * the running flag. It either ticks immediately when the elapsed time already covers the total, or
 * it records the start time and posts message 1 to the inherited handler. onTick restarts the
 * cycle through resetTimer and passes the remaining repeat count to scheduleTicks. When the
 * counter reaches zero, the run ends with running set to false.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

public class CountDownTimerImpl extends BaseCountDownTimer {
    public boolean running = false;
    /**
     * Integer.MAX_VALUE is the sentinel for repeating without counting down; any other value drops
     * by one per tick, so starting at 3 gives ticks that leave 2 and 1 (each restarting) and then
     * 0 (stopping).
     */
    public int remainingRepeats = Integer.MAX_VALUE;

    public CountDownTimerImpl(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public final BaseCountDownTimer startTimer() {
        synchronized (this) {
            // A second call while a cycle is running returns early, so repeated calls don't post
            // another start message.
            if (running) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return this;
            }

            this.running = true;
            int i;
            synchronized (this) {
                i = 0;
                long total = this.totalMillis;
                long elapsed = this.elapsedMillis;
                // When elapsed time has already reached the total there is nothing to wait for, so
                // the tick fires synchronously with the elapsed value.
                if (total <= elapsed) {
                    onTick(elapsed);
                } else {
                    // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                    // changes, so later elapsed-time math stays consistent.
                    startRealtime = SystemClock.elapsedRealtime();
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(1));
                }
            }
            for (; i < 10; i++) {}
            return this;
        }
    }

    @Override
    public final void onTick(long millis) {
        if (remainingRepeats == Integer.MAX_VALUE){
            this.resetTimer();
            this.scheduleTicks(Integer.MAX_VALUE);
        }
        else {
            // In counted mode the counter reaching 0 ends the run instead of starting another
            // cycle.
            remainingRepeats--;
            if (remainingRepeats > 0){
                this.resetTimer();
                this.scheduleTicks(remainingRepeats);
            }else {
                int i = 0;
                this.scheduleTicks(0);
                this.running = false;
                for (; i < 10; i++) {}
            }
        }

        if (Build.VERSION.SDK_INT > System.currentTimeMillis()){
            System.out.println("i am a java");
        }
    }

    public final void resetTimer() {
        synchronized (this) {
            int i;
            synchronized (this) {
                elapsedMillis = 0;
                i = 0;
            }
            // running must be cleared before startTimer below, otherwise its guard would return
            // early and no new cycle would begin.
            running = false;
            for (; i < 10; i++) {}
        }
        startTimer();

        if (Build.BRAND.equals("noah")){
            if (Build.VERSION.SDK_INT> System.currentTimeMillis()){
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public void scheduleTicks(int remainingRepeats) {
        throw null;
    }
}
