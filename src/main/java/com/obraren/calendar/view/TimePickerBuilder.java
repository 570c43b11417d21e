/*
 * Collects date-picker settings in package-private fields and hands itself to TimePickerView
 * through build(). Each setter returns the builder for chaining. TimePickerView reads most fields
 * once in its constructor. decorView, changeListener and selectListener are read again later, when
 * showing, on wheel changes, and on confirm.
 */
package com.obraren.calendar.view;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import unnamed.DateCallback;
import unnamed.DateClickCallback;
import unnamed.ViewBoundListener;

/**
 * 日期选择器的参数
 */
public class TimePickerBuilder {
    final Context context;
    final DateClickCallback selectListener;
    DateCallback changeListener;
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    /**
     * This is the layout TimePickerView inflates. It stays 0 unless setLayoutRes is called, and
     * the layout must contain the year, month, day and content_container views.
     */
    int layoutRes;
    ViewBoundListener customListener;
    /**
     * Serves as the parent for inflation and as the view that show() adds the picker to. Without
     * it, show() does nothing.
     */
    ViewGroup decorView;
    float lineSpacingMultiplier = 1.6F;
    int bgColor = 0xFFFFFFFF;
    boolean cancelable = true;
    int textSize = 18;
    /**
     * Visibility flags. TimePickerView uses the first three for the year, month and day wheels, so
     * the array needs at least three entries.
     */
    boolean[] type = {true, true, true, false, false, false};
    boolean centerLabel = true;

    public TimePickerBuilder(Context context, DateClickCallback listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(DateCallback listener) {
        this.changeListener = listener;
        return this;
    }

    /**
     * The Calendar is stored as given and read for the wheels' starting values.
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * Only the YEAR of each bound is read, and it sets the year wheel's range.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, ViewBoundListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
