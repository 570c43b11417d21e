/*
 * Pager that ignores touch entirely, so pages change only through setCurrentItem, which is forced
 * to jump without the scroll animation. Because neither handler intercepts or consumes touches,
 * child views still receive their own touches and unhandled ones pass to the parent.
 */
package com.starbaba.template.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
