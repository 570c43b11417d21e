/*
 * Runs a repeating frame loop on the main thread until the host reports stopped. On each tick,
 * every running XmlTimedTask gets the time elapsed within its current cycle. Then the next tick is
 * scheduled about one interval later. Tasks loop: once a cycle's duration has passed, the start
 * time resets.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * 动画刷新器，使用Handler保证每一帧都按SystemClock.uptimeMillis()的间隔调用
 */
public class AnimationTicker {

    private static final int MSG_FRAME = 0;

    public BinderRegistry host;
    public ArrayList<XmlTimedTask> animators;
    public Handler handler;

    public AnimationTicker(BinderRegistry host) {
        this.host = host;
        animators = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (AnimationTicker.this.host.stopped) {
                    removeMessages(MSG_FRAME);
                    return;
                }

                // 遍历动画列表，冲刷通知
                for (XmlTimedTask timedTask : AnimationTicker.this.animators) {
                    if (!timedTask.running) {
                        continue;
                    }
                    long elapsedTime = SystemClock.uptimeMillis() - timedTask.startTime;
                    // A negative elapsed time also restarts the cycle. Example: with duration 1000
                    // and elapsed 1250, the start is reset and the task ticks at 0, so the 250 ms
                    // overshoot is dropped.
                    if (elapsedTime >= timedTask.getDuration() || elapsedTime < 0) {
                        timedTask.startTime = SystemClock.uptimeMillis();
                        elapsedTime = 0;
                    }
                    timedTask.onTick(elapsedTime);
                }

                // Three milliseconds come off the interval, so with tickIntervalMs 16 the next
                // tick is queued 13 ms later.
                final long delay = AnimationTicker.this.host.tickIntervalMs - 3L;
                this.sendEmptyMessageDelayed(MSG_FRAME, delay);
            }
        };
    }
}
