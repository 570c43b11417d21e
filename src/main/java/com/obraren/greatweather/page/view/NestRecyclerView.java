/*
 * A RecyclerView that settles scroll conflicts with its parent. On touch down it stops the parent
 * from intercepting, on each move it lets the parent take over only when this list cannot scroll
 * further along the axis the finger moved most, and on up or cancel it releases the parent. The
 * event is then dispatched to RecyclerView as usual.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(Context context) {
        this(context, null);
    }

    public NestRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int downX;
    public int downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                // Deltas are measured from the down point; ties count as vertical. E.g. down at
                // (100, 50), move to (60, 60): horizontal, and 100 - 60 = 40 asks whether content
                // can scroll toward the end; if not, the parent may intercept.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX) );
                }else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - moveY));
                }
                break;

            // Falls through so lifting the finger also releases the parent.
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        boolean handled = super.dispatchTouchEvent(event);
        if (System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return handled;
    }
}
