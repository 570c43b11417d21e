package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for Android-PickerView's WheelView: Android's NumberPicker, with the item-selected
 * listener under the library's obfuscated field name (o0oooOO) and its current item.
 */
public class WheelView extends NumberPicker {
    public OnItemSelectedListener o0oooOO;

    public WheelView(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }
}
