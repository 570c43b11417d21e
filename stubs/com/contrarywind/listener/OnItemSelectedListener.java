package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView's wheel listener (its obfuscated method o00Ooo0O: an item was selected).
 */
public interface OnItemSelectedListener {
    void o00Ooo0O(int index);
}
