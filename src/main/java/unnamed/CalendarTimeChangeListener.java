/*
 * Bridges the date picker's scroll callback to the calendar fragment, passing each Date unchanged
 * to showTitle; it keeps no state besides the fragment.
 */
package unnamed;

import com.obraren.calendar.CalendarFragment;

import java.util.Date;

/**
 * 日期选择器滚动时，日历标题显示正在选的日期
 */
public final class CalendarTimeChangeListener implements DateCallback {
    public final CalendarFragment fragment;

    public CalendarTimeChangeListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDate(Date date) {
        fragment.showTitle(date);
    }
}
