/*
 * Switches the pager between normal touch handling and a mode where it takes every gesture itself.
 * While fullScreen is false, onInterceptTouchEvent claims each event from the child pages, and
 * onTouchEvent stores the press point and compares the lift point with it to detect a tap. A tap
 * reports getCurrentItem to the listener.
 */
package com.obraren.greatweather.page.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

// The pager of the browser's pages: full size it is a plain pager; in the page overview
// (scaled down) a tap on the current page is handed to the layout click listener
public class MyViewPager extends ViewPager {
    public boolean fullScreen = true;
    public OnLayoutClickListener onLayoutClickListener;
    private float downX;
    private float downY;

    public interface OnLayoutClickListener {
        default void onLayoutClick(int position) {
        }
    }

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setOnLayoutClickListener(OnLayoutClickListener listener) {
        this.onLayoutClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (fullScreen) {
            return super.onInterceptTouchEvent(ev);
        }
        // The parent still sees the event before true claims it for onTouchEvent, so no child page
        // receives touches in this mode.
        super.onInterceptTouchEvent(ev);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!fullScreen) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            } else if (ev.getAction() == MotionEvent.ACTION_UP && onLayoutClickListener != null) {
                // A tap means both axes moved less than the system touch slop; with a slop of 16
                // px, a lift 10 px right of the press counts, while 20 px does not.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                    onLayoutClickListener.onLayoutClick(getCurrentItem());
                }
            }
        }
        // The event reaches ViewPager in both modes, so a drag in the scaled-down mode still pages
        // as usual.
        return super.onTouchEvent(ev);
    }
}
