/*
 * Finishes a refresh on a SmartRefreshLayout when run. It acts only while the layout's oo0o0Oo
 * equals RefreshState.Refreshing and both oooo0Oo and oo0ooooO are set. It then moves the state to
 * RefreshFinish and asks oooo0Oo.onFinish for a delay. It replays synthetic touch events for
 * pending gesture flags, and the sign of oO0O00oo decides between setting up a ValueAnimator and
 * the zero-offset calls.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.Objects;

public class SmartRefreshFinishTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final boolean success;

    public SmartRefreshFinishTask(SmartRefreshLayout smartRefreshLayout, boolean success) {
        this.layout = smartRefreshLayout;
        this.success = success;
    }

    @Override
    public void run() {
        if (layout.oo0o0Oo == RefreshState.Refreshing && layout.oooo0Oo != null && layout.oo0ooooO != null) {
            // On success, oOooOoo0 is cleared and a NoMoreDataFooter is asked to drop its
            // no-more-data mark; a false return only prints a notice.
            if (success) {
                layout.oOooOoo0 = false;
                if (layout.O000oo00 instanceof NoMoreDataFooter) {
                    if (!((NoMoreDataFooter) layout.O000oo00).setNoMoreData(false)) {
                        System.out.println("Footer:" + layout.O000oo00 + " NoMoreData is not supported.(不支持NoMoreData，请使用ClassicsFooter或者自定义)");
                    }
                }
            }
            layout.oO00oOO(RefreshState.RefreshFinish);
            int delayed = layout.oooo0Oo.onFinish(layout, success);
            Objects.requireNonNull(layout);
            // Integer.MAX_VALUE from onFinish skips everything below, leaving the layout in
            // RefreshFinish.
            if (delayed < Integer.MAX_VALUE) {
                if (layout.o00oO0O0 || layout.oOO00O0O) {
                    long time = System.currentTimeMillis();
                    float offset;
                    if (layout.o00oO0O0) {
                        offset = layout.o000OoOo = layout.oO00oOO;
                        layout.ooOoO0 = 0;
                        layout.o00oO0O0 = false;
                        // Both events share one timestamp. The DOWN y is offset + oO0O00oo - 2 *
                        // o00Oo0oO and the MOVE y is oO0O00oo + oO00oOO, so with 300, 120 and 8
                        // they land at 404 and 420, a move of exactly 2 * o00Oo0oO.
                        SmartRefreshLayout.o00Ooo0O(layout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, layout.oOoOOo00, offset + layout.oO0O00oo - layout.o00Oo0oO * 2, 0));
                        SmartRefreshLayout.o0OoooO0(layout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, layout.oOoOOo00, layout.oO0O00oo + layout.oO00oOO, 0));
                    }
                    if (layout.oOO00O0O) {
                        layout.oO0OOoOo = 0;
                        SmartRefreshLayout.O0000OO(layout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, layout.oOoOOo00, layout.oO00oOO, 0));
                        layout.oOO00O0O = false;
                        layout.ooOoO0 = 0;
                    }
                }
                if (layout.oO0O00oo > 0) {
                    ValueAnimator valueAnimator = layout.oO0O00oo(0, delayed, layout.oOO000Oo, layout.oooO0Ooo);
                    // The listener comes from oo0ooooO cast to DefaultContentComponent, only when
                    // ooOOoO0O is true, and is attached only if an animator was returned.
                    ValueAnimator.AnimatorUpdateListener listener = layout.ooOOoO0O ? ((DefaultContentComponent) layout.oo0ooooO).createUpdateListener(layout.oO0O00oo) : null;
                    if (valueAnimator != null && listener != null) {
                        valueAnimator.addUpdateListener(listener);
                    }
                } else if (layout.oO0O00oo < 0) {
                    layout.oO0O00oo(0, delayed, layout.oOO000Oo, layout.oooO0Ooo);
                } else {
                    ((SmartRefreshLayout.oo0OoOo) layout.oOoo0OO).o0OoooO0(0, false);
                    layout.o000o00();
                }

            }
        }
    }
}
