/*
 * A NumberPicker with both standard constructors and a listener type that reports whether a pick
 * came from the user, the layer and the chosen value.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚轮选择控件（多级联动时按层回调所选的值）
 */
public class WheelView extends NumberPicker {

    public interface OnSelectListener {
        void onSelected(boolean fromUser, int selectedLayer, String selectedValue);
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
