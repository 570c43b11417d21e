/*
 * Moves a LinearMoveListener target frame by frame on a Looper. Each message recomputes progress
 * from the elapsed time, moves the target along its line and reposts itself every 16 ms until the
 * motion settles, then calls onMoveEnd. Progress and bounce state live in the shared ChartPoints
 * object, which handleMessage changes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class SpringAnimationHandler extends Handler {
    public final ChartPoints spring;
    public final long startTime;
    public final float initialPosition;
    public final float initialVelocity;
    public final float acceleration;
    public final ChartPoints.Listener callback;

    public SpringAnimationHandler(ChartPoints variable, Looper looper, long startT, float length, float velocity, float accel, ChartPoints.Listener callBack) {
        super(looper);
        spring = variable;
        startTime = startT;
        initialPosition = length;
        initialVelocity = velocity;
        acceleration = accel;
        callback = callBack;
    }

    @Override
    public void handleMessage(Message msg) {
        long time = SystemClock.uptimeMillis();
        float passedTime = ((float) (time - startTime)) / 1000;
        // Fraction of initialPosition left after travelling v·t + a·t²/2; with initialPosition
        // 100, velocity 50, no acceleration and t = 1 s, it is (100 − 50) / 100 = 0.5.
        float position = (initialPosition - ((initialVelocity * passedTime) + (((acceleration * passedTime) * passedTime) / 2))) / initialPosition;
        // Past the end, alpha shrinks by x and x shrinks by y, with x floored at 0.01; e.g. alpha
        // 0.3, x 0.1 and y 0.02 give position 0.2 and x 0.08.
        if (position < 0) {
            spring.alpha = spring.alpha - spring.x;
            position = spring.alpha;
            spring.x -= spring.y;
            if (spring.x < 0.01f) {
                spring.x = 0.01f;
            }
        }

        if (position > 0) {
            this.sendEmptyMessageDelayed(0, 16);
        } else {
            // This branch reads els[cnt - 1] and els[cnt], so cnt must be at least 1 and below
            // els.length.
            int eleList = spring.cnt;

            //判断当前元素是否不小于前一个元素
            if (spring.els[eleList] >= spring.els[eleList - 1]) {
                position = spring.els[eleList - 1] - position;
                position -= spring.offset;
                // Reaching els[cnt] clamps the position, adds |els[cnt-1]| + |els[cnt]| to offset
                // and moves on to the next element.
                if (position >= spring.els[spring.cnt]) {
                    position = spring.els[spring.cnt];
                    float max = (float) Math.abs(spring.els[spring.cnt]);
                    spring.offset = Math.abs(spring.els[spring.cnt - 1]) + max + spring.offset;
                    spring.cnt++;
                }
                if (spring.cnt < spring.els.length) {
                    this.sendEmptyMessageDelayed(0, 16);
                }
            } else {
                position = spring.els[eleList - 1] + position;
                position += spring.offset;
                if (position <= spring.els[spring.cnt]) {
                    position = spring.els[spring.cnt];
                    float max = (float) Math.abs(spring.els[spring.cnt]);
                    spring.offset = Math.abs(spring.els[spring.cnt - 1]) + max + spring.offset;
                    spring.cnt++;
                }
                if (spring.cnt < spring.els.length) {
                    this.sendEmptyMessageDelayed(0, 16);
                }
            }
        }
        // callback must be a LinearMoveListener, or this cast throws.
        LinearMoveListener listener = (LinearMoveListener) callback;
        // 按移动进度在线段上插值出当前坐标
        float progress = initialPosition * position / listener.totalDistance;
        float moveX = listener.deltaX * progress + listener.startX;
        float moveY = listener.deltaY * progress + listener.startY;
        listener.target.moveTo(moveX, moveY, true);
        // Only message 0 is posted here, so no pending message means the motion has finished.
        if (!this.hasMessages(0)) {
            ((LinearMoveListener) callback).target.onMoveEnd();
        }
    }
}
