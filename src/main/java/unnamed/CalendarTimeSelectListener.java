/*
 * Bridges the date picker's confirm callback to the calendar fragment: the chosen Date goes to
 * selectDate, and the clicked View is not used.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragment;

import java.util.Date;

/**
 * 日期选择器确定后，日历跳到所选日期
 */
public final class CalendarTimeSelectListener implements DateClickCallback {
    public final CalendarFragment fragment;

    public CalendarTimeSelectListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateClick(Date date, View view) {
        fragment.selectDate(date);
    }
}
