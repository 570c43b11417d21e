/*
 * Imitates SmartRefreshLayout with less than the library does: no header or footer is laid out,
 * the content does not follow a pull, and nothing loads more, so only releasing a downward pull
 * from the content's top starts a refresh.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.LayoutProvider;
import unnamed.NoMoreDataFooter;
import unnamed.RefreshHeaderComponent;
import unnamed.ResultListener2;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served), under the obfuscated
 * member names its callers use: pulling the content down from its top by more than 80dp and letting
 * go starts a refresh, which the refresh listener is told of; the caller finishes it.
 */
public class SmartRefreshLayout extends FrameLayout implements LayoutProvider {
    /** the refresh listener (OnRefreshListener) */
    public ResultListener2 ooOo0Ooo;
    /** load more enabled */
    public boolean enableLoadMore = true;
    public boolean refreshing;
    private float downY;
    private boolean dragging;

    // the state and parts the library's own runnables (unnamed.SmartRefreshFinishTask, LoadMoreFinisher,
    // RefreshAnimatorTask) read and set, under the obfuscated names they use
    /** state */
    public RefreshState oo0o0Oo = RefreshState.None;
    /** header */
    public RefreshHeaderComponent oooo0Oo;
    /** footer */
    public RefreshFooter O000oo00;
    /** content */
    public Object oo0ooooO;
    /** kernel */
    public final oo0OoOo oOoo0OO = new oo0OoOo(this);
    /** reboundAnimator */
    public ValueAnimator ooooOOOO;
    /** reboundInterpolator, reboundDuration */
    public Interpolator oOO000Oo = new DecelerateInterpolator();
    public int oooO0Ooo = 300;
    /** spinner, headerHeight, footerHeight, touchSlop */
    public int oO0O00oo;
    public int oOooO0Oo;
    public int ooO0O;
    public int o00Oo0oO;
    /** touchX, touchY, lastTouchY, touchSpinner, falsify flags */
    public float oOoOOo00;
    public float oO00oOO;
    public float o000OoOo;
    public int ooOoO0;
    public int oO0OOoOo;
    /** isBeingDragged, verticalPermit, footerNoMoreData, footerLocked, and the enable flags */
    public boolean o00oO0O0;
    public boolean oOO00O0O;
    public boolean oOooOoo0;
    public boolean oOoOoo0;
    public boolean oOooOoO;
    public boolean o0o000Oo;
    public boolean oo0Oo0oO;
    public boolean ooOOoO0O;

    /** notifyStateChanged */
    public void oO00oOO(RefreshState state) {
        RefreshState old = oo0o0Oo;
        if (old != state) {
            oo0o0Oo = state;
            if (oooo0Oo != null) {
                oooo0Oo.onStateChanged(this, old, state);
            }
        }
    }

    /** animSpinner */
    public ValueAnimator oO0O00oo(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (oO0O00oo == endSpinner) {
            return null;
        }
        if (ooooOOOO != null) {
            ooooOOOO.cancel();
        }
        ooooOOOO = ValueAnimator.ofInt(oO0O00oo, endSpinner);
        ooooOOOO.setDuration(duration);
        ooooOOOO.setInterpolator(interpolator);
        ooooOOOO.setStartDelay(startDelay);
        ooooOOOO.addUpdateListener(animation -> oOoo0OO.o0OoooO0((Integer) animation.getAnimatedValue(), false));
        ooooOOOO.start();
        return ooooOOOO;
    }

    /** setNoMoreData */
    public SmartRefreshLayout ooOoO0O(boolean noMoreData) {
        oOooOoo0 = noMoreData;
        if (O000oo00 instanceof NoMoreDataFooter) {
            ((NoMoreDataFooter) O000oo00).setNoMoreData(noMoreData);
        }
        return this;
    }

    /** resetStatus */
    public void o000o00() {
        if (oo0o0Oo != RefreshState.None && oO0O00oo == 0) {
            oO00oOO(RefreshState.None);
        }
        refreshing = false;
    }

    public void setStateRefreshing(boolean notify) {
        oO00oOO(RefreshState.Refreshing);
        refreshing = true;
        if (notify && ooOo0Ooo != null) {
            ooOo0Ooo.onResult(this);
        }
    }

    /** the touch events the runnables send on (each name a synthetic accessor of dispatchTouchEvent) */
    public static boolean ooOooOoo(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean OOO000(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean o00Oo0oO(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean o00Ooo0O(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean o0OoooO0(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    public static boolean O0000OO(SmartRefreshLayout layout, MotionEvent event) {
        return layout.dispatchTouchEvent(event);
    }

    /** the refresh kernel */
    public static class oo0OoOo {
        public final SmartRefreshLayout this$0;

        public oo0OoOo(SmartRefreshLayout layout) {
            this$0 = layout;
        }

        /** setState */
        public void ooOooOoo(RefreshState state) {
            this$0.oO00oOO(state);
        }

        /** moveSpinner: the content follows the spinner */
        public void o0OoooO0(int spinner, boolean isDragging) {
            // Only the first child is shifted, whereas the library's kernel also moves the header
            // and footer and tells them the offset.
            this$0.oO0O00oo = spinner;
            if (this$0.getChildCount() > 0) {
                this$0.getChildAt(0).setTranslationY(spinner);
            }
        }

        /** animSpinner */
        public ValueAnimator o00Ooo0O(int endSpinner) {
            return this$0.oO0O00oo(endSpinner, 0, this$0.oOO000Oo, this$0.oooO0Ooo);
        }
    }

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setEnableLoadMore */
    public SmartRefreshLayout o00oO0O0(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** finishRefresh */
    public SmartRefreshLayout oooO0Ooo() {
        // Only the flag is cleared here: the state stays as it was and nothing rebounds, whereas
        // the library returns the state to None and animates the header away.
        refreshing = false;
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing) {
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            boolean atTop = content == null || !content.canScrollVertically(-1);
            dragging = atTop && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            if (event.getY() - downY > 80 * getResources().getDisplayMetrics().density && !refreshing) {
                // Unlike the library, this does not set the state to Refreshing or tell the
                // header. setStateRefreshing does both.
                refreshing = true;
                if (ooOo0Ooo != null) {
                    ooOo0Ooo.onResult(this);
                }
            }
        }
        return true;
    }
}
