/*
 * Cancel button handler for the weather calendar's date picker: it gets the fragment's picker from
 * CalendarFragmentOftenWeather.prepareDialog and dismisses it if one came back.
 */
package unnamed;

import android.view.View;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.view.TimePickerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 日期选择器的“取消”
 */
public final class CancelClickListener implements View.OnClickListener {
    public final WeatherCalendarViewBinder binder;

    public CancelClickListener(WeatherCalendarViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        TimePickerView tp = CalendarFragmentOftenWeather.prepareDialog(binder.fragment);
        if (tp != null) {
            tp.dismiss();
        }
        // The click is reported to the analytics SDK even when no picker was returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
