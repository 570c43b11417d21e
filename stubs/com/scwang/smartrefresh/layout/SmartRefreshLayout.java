package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import unnamed.LayoutProvider;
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
                refreshing = true;
                if (ooOo0Ooo != null) {
                    ooOo0Ooo.onResult(this);
                }
            }
        }
        return true;
    }
}
