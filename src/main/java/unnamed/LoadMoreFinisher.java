/*
 * Runnable that finishes a SmartRefreshLayout load-more. While the layout is Loading with O000oo00
 * and oo0ooooO set, it switches to LoadFinish and gets a delay h from O000oo00.O0000OO. It may
 * then feed synthetic touch events to the layout, and it posts a step that brings oO0O00oo to rest
 * and sets None. Otherwise only ooOoO0O(true) runs, if reboundAfterLoad is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 内部完成加载更多
 */
public class LoadMoreFinisher implements Runnable {

    public final SmartRefreshLayout refreshLayout;
    public final boolean success;
    public final boolean reboundAfterLoad;

    public LoadMoreFinisher(SmartRefreshLayout refreshLayout, boolean success, boolean reboundAfterLoad) {
        this.refreshLayout = refreshLayout;
        this.success = success;
        this.reboundAfterLoad = reboundAfterLoad;
    }

    @Override
    public void run() {
        // O000oo00 and oo0ooooO are both dereferenced below, so all three conditions must hold.
        if (refreshLayout.oo0o0Oo == RefreshState.Loading
            && refreshLayout.O000oo00 != null && refreshLayout.oo0ooooO != null) {
            refreshLayout.oO00oOO(RefreshState.LoadFinish);

            final int h = refreshLayout.O000oo00.O0000OO(refreshLayout, success);
            // Integer.MAX_VALUE from O0000OO is a stop value: the state stays LoadFinish and
            // nothing is posted.
            if (h < Integer.MAX_VALUE) {
                final boolean rebound = reboundAfterLoad && refreshLayout.o0o000Oo
                    && refreshLayout.oO0O00oo < 0 && ((ContentWrapper) refreshLayout.oo0ooooO).canLoadMore();
                // Example: oO0O00oo = -120, ooO0O = 100, rebound true gives max(-120, -100) =
                // -100, so bottomHeight = -20; with oO0O00oo = -80 it gives 0; without rebound
                // bottomHeight equals oO0O00oo.
                final int bottomHeight = refreshLayout.oO0O00oo - (rebound ? Math.max(refreshLayout.oO0O00oo, -refreshLayout.ooO0O) : 0);
                // All synthetic events share one timestamp; the DOWN and MOVE pair, when sent,
                // comes before the UP.
                if (refreshLayout.o00oO0O0 || refreshLayout.oOO00O0O) {
                    long time = System.currentTimeMillis();
                    if (refreshLayout.o00oO0O0) {
                        refreshLayout.o000OoOo = refreshLayout.oO00oOO;
                        // ooOoO0 takes the part kept by rebound, -100 in the example above, and
                        // clearing o00oO0O0 makes this branch run once.
                        refreshLayout.ooOoO0 = refreshLayout.oO0O00oo - bottomHeight;
                        refreshLayout.o00oO0O0 = false;
                        //如果有偏移量，测移动一个偏移量再释放
                        float y = refreshLayout.oOooOoO ? bottomHeight : 0;
                        // The DOWN lies 2 * o00Oo0oO further along y than the MOVE, which ends at
                        // oO00oOO + y.
                        SmartRefreshLayout.ooOooOoo(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, refreshLayout.oOoOOo00, refreshLayout.oO00oOO + y + refreshLayout.o00Oo0oO * 2, 0));
                        SmartRefreshLayout.OOO000(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, refreshLayout.oOoOOo00, refreshLayout.oO00oOO + y, 0));
                    }
                    if (refreshLayout.oOO00O0O) {
                        refreshLayout.oO0OOoOo = 0;
                        SmartRefreshLayout.o00Oo0oO(refreshLayout, MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, refreshLayout.oOoOOo00, refreshLayout.oO00oOO, 0));
                        refreshLayout.oOO00O0O = false;
                        refreshLayout.ooOoO0 = 0;
                    }
                }

                // The posted step waits h only when oO0O00oo is negative; otherwise it runs at
                // once.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A content listener is used only when oo0Oo0oO is set and bottomHeight is
                        // negative; it gets one update right away.
                        ValueAnimator.AnimatorUpdateListener updateListener = refreshLayout.oo0Oo0oO && bottomHeight < 0 ? ((ContentWrapper) refreshLayout.oo0ooooO).createUpdateListener(refreshLayout.oO0O00oo) : null;
                        if (updateListener != null) {
                            updateListener.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                        }
                        // End step, run when the animator ends or at once; it sets None only if
                        // the state is still LoadFinish.
                        AnimatorListenerAdapter reboundAnimatorListener = new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                refreshLayout.oOoOoo0 = false;
                                if (reboundAfterLoad) {
                                    refreshLayout.ooOoO0O(true);
                                }
                                if (refreshLayout.oo0o0Oo == RefreshState.LoadFinish) {
                                    refreshLayout.oO00oOO(RefreshState.None);
                                }
                            }
                        };
                        ValueAnimator reboundAnimator;
                        // A positive value animates to 0; a nonzero negative one without a
                        // listener animates to 0, or to -ooO0O when rebound applies and it lies
                        // beyond that.
                        if (refreshLayout.oO0O00oo > 0) {
                            reboundAnimator = ((SmartRefreshLayout.oo0OoOo) refreshLayout.oOoo0OO).o00Ooo0O(0);
                        } else if (updateListener == null && refreshLayout.oO0O00oo != 0) {
                            if (!reboundAfterLoad || !refreshLayout.o0o000Oo) {
                                reboundAnimator = ((SmartRefreshLayout.oo0OoOo) refreshLayout.oOoo0OO).o00Ooo0O(0);
                            } else if (refreshLayout.oO0O00oo < -refreshLayout.ooO0O) {
                                reboundAnimator = ((SmartRefreshLayout.oo0OoOo) refreshLayout.oOoo0OO).o00Ooo0O(-refreshLayout.ooO0O);
                            } else {
                                // Within -ooO0O..0 with rebound on, the value stays and None is
                                // set here, so the end step's LoadFinish check does nothing.
                                refreshLayout.oO00oOO(RefreshState.None);
                                reboundAnimator = null;
                            }
                        } else {
                            if (refreshLayout.ooooOOOO != null) {
                                refreshLayout.ooooOOOO.cancel();
                                refreshLayout.ooooOOOO = null;
                            }
                            ((SmartRefreshLayout.oo0OoOo) refreshLayout.oOoo0OO).o0OoooO0(0, false);
                            refreshLayout.o000o00();
                            reboundAnimator = null;
                        }
                        if (reboundAnimator != null) {
                            reboundAnimator.addListener(reboundAnimatorListener);
                        } else {
                            reboundAnimatorListener.onAnimationEnd(null);
                        }
                    }
                }, refreshLayout.oO0O00oo < 0 ? h : 0L);
            }
        } else if (reboundAfterLoad) {
            refreshLayout.ooOoO0O(true);
        }
    }
}
