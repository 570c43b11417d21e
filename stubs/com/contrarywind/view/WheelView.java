package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for Android-PickerView's WheelView (not served): shows the current item; a tap turns the
 * wheel one item on (round past the last) and reports the new item to the listener.
 */
public class WheelView extends TextView {
    public OnItemSelectedListener o0oooOO;
    private WheelAdapter adapter;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            int count = adapter == null ? 0 : adapter.getItemsCount();
            if (count > 0) {
                setCurrentItem((currentItem + 1) % count);
                if (o0oooOO != null) {
                    o0oooOO.o00Ooo0O(currentItem);
                }
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        if (adapter != null && index >= 0 && index < adapter.getItemsCount()) {
            setText(String.valueOf(adapter.getItem(index)));
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
