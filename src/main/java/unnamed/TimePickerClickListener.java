/*
 * Builds a date picker for the calendar fragment and shows it. The picker opens on today, is
 * limited to the years 1901 through 2099, and uses a custom layout with select and change
 * callbacks bound to the fragment. The built picker is stored in the fragment's timePickerView
 * field before show is called, so the fragment keeps a handle to it. Tapping outside the picker
 * does not cancel it.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;
import com.obraren.calendar.view.TimePickerBuilder;
import com.obraren.weather.R;

import java.util.Calendar;

public final class TimePickerClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public TimePickerClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment fragment = this.fragment;
        // Each Calendar.getInstance() starts at the current moment, and set changes only the year,
        // month and day, so the range ends keep today's time of day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 here is January and 11 below is December.
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        (fragment.timePickerView = new TimePickerBuilder(fragment.getActivity(), new CalendarTimeSelectListener(fragment))
                .setTimeSelectChangeListener(new CalendarTimeChangeListener(fragment)).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_timepick, new TimePickerLayoutListener(fragment))
                .setDecorView((ViewGroup) fragment.getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content)).setLineSpacingMultiplier(1.8F)
                .setBgColor(Color.parseColor(SafeDecrypt.decrypt(""))).setOutSideCancelable(false)
                .setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false).build()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
