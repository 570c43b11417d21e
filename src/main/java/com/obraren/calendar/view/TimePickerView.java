/*
 * Builds a year/month/day picker from a TimePickerBuilder and overlays it on the builder's
 * decorView. The constructor inflates the layout, sets wheel visibility and ranges, and fills in
 * the starting date. After that, every wheel change goes through onWheelChanged, which clamps the
 * day to the month's length, refreshes the lunar label and notifies the change listener. getDate
 * reads the three wheels, and returnData hands that date to the select listener.
 */
package com.obraren.calendar.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obraren.weather.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.LunarDate;

/**
 * 年、月、日三个滚轮的日期选择器，盖在页面上；农历模式下同时显示所选日期的农历
 */
public class TimePickerView {
    private final TimePickerBuilder builder;
    private final View rootView;
    private final NumberPicker yearView;
    private final NumberPicker monthView;
    private final NumberPicker dayView;
    private final TextView lunarView;
    private boolean lunarCalendar;

    TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        ViewGroup parent = builder.decorView;
        // Inflated against decorView to get layout params, but not attached. show() adds it later.
        rootView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, parent, false);
        rootView.findViewById(R.id.content_container).setBackgroundColor(builder.bgColor);
        yearView = rootView.findViewById(R.id.year);
        monthView = rootView.findViewById(R.id.month);
        dayView = rootView.findViewById(R.id.day);
        lunarView = rootView.findViewById(R.id.tv_lunar_date);
        NumberPicker[] wheels = {yearView, monthView, dayView};
        for (int i = 0; i < wheels.length; i++) {
            // A hidden wheel still keeps its value, and getDate still reads it.
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        }
        // A missing bound falls back to now, so with neither bound set the year wheel offers only
        // the current year.
        Calendar start = builder.startDate != null ? builder.startDate : Calendar.getInstance();
        Calendar end = builder.endDate != null ? builder.endDate : Calendar.getInstance();
        yearView.setMinValue(start.get(Calendar.YEAR));
        yearView.setMaxValue(end.get(Calendar.YEAR));
        monthView.setMinValue(1);
        monthView.setMaxValue(12);
        dayView.setMinValue(1);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        yearView.setValue(date.get(Calendar.YEAR));
        monthView.setValue(date.get(Calendar.MONTH) + 1);
        // Sets the day wheel's upper limit for the chosen month before setting the day value
        // itself.
        updateDays(date.get(Calendar.DAY_OF_MONTH));
        if (builder.customListener != null) {
            builder.customListener.bindView(rootView);
        }
        if (builder.cancelable) {
            // Any click that reaches the root view, rather than being taken by a child, closes the
            // picker.
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * NumberPicker.setValue does not fire the change listener, so the calls here do not loop back
     * into onWheelChanged.
     */
    private void updateDays(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearView.getValue(), monthView.getValue() - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayView.setMaxValue(max);
        // Clamps the day: keeping 31 while switching to a 30-day month leaves 30.
        dayView.setValue(Math.min(day, max));
        updateLunar();
    }

    private void onWheelChanged() {
        // Re-runs the day clamp with the current day, because a year or month change can shorten
        // the month.
        updateDays(dayView.getValue());
        if (builder.changeListener != null) {
            builder.changeListener.onDate(getDate());
        }
    }

    private void updateLunar() {
        if (lunarView != null) {
            // The text is refreshed even while hidden, so turning lunar mode on shows the current
            // date at once.
            lunarView.setVisibility(lunarCalendar ? View.VISIBLE : View.GONE);
            LunarDate lunar = new LunarDate(getDate());
            lunarView.setText(lunar.yearGanzhi() + " " + lunar.dayText());
        }
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        // clear() drops the time of day, so the result is midnight of the picked date.
        c.clear();
        c.set(yearView.getValue(), monthView.getValue() - 1, dayView.getValue());
        return c.getTime();
    }

    public void setDate(Calendar date) {
        yearView.setValue(date.get(Calendar.YEAR));
        monthView.setValue(date.get(Calendar.MONTH) + 1);
        // Unlike a wheel change by the user, this does not notify the change listener.
        updateDays(date.get(Calendar.DAY_OF_MONTH));
    }

    public void setLunarCalendar(boolean lunar) {
        lunarCalendar = lunar;
        updateLunar();
    }

    public boolean isLunarCalendar() {
        return lunarCalendar;
    }

    public View getView() {
        return rootView;
    }

    public boolean isShowing() {
        // Counts as showing whenever the view is attached to any parent.
        return rootView.getParent() != null;
    }

    public void show() {
        // Without a decorView the picker cannot be shown.
        if (!isShowing() && builder.decorView != null) {
            builder.decorView.addView(rootView);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** 确定：把所选日期交给回调 */
    public void returnData() {
        if (builder.selectListener != null) {
            builder.selectListener.onDateClick(getDate(), rootView);
        }
    }
}
