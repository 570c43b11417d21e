package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's item-selected listener, under the obfuscated name its callers use.
 */
public interface OnItemSelectedListener {
    void o00Ooo0O(int index);
}
