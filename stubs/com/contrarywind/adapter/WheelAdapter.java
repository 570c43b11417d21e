package com.contrarywind.adapter;

/**
 * Stand-in for Android-PickerView's wheel adapter (the items a WheelView shows).
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
