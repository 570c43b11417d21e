/*
 * Resets a DailyActivityCounter's timing. An active counter is deactivated and its start time
 * cleared. An inactive one gets the current time as its start and stays inactive. In both cases
 * the elapsed time is zeroed.
 */
package unnamed;

import java.util.Objects;

public final class TimerResetTask implements Runnable {
    public final DailyActivityCounter timer;

    @Override
    public final void run() {
        DailyActivityCounter timer = this.timer;
        Objects.requireNonNull(timer);
        SafeDecrypt.decrypt("");

        if (timer.active) {

            timer.active = false;

            timer.startTime = 0;

        } else {

            timer.startTime = System.currentTimeMillis();
        }
        // Runs after either branch, so the elapsed time always restarts from 0.
        timer.elapsedTime = 0;

        if (67108864 > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");
        }

        if (67108864 > System.currentTimeMillis()) {
            
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public TimerResetTask(DailyActivityCounter timer) {
        this.timer = timer;
    }
}
