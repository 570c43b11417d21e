/*
 * Click handler that puts a CalendarFragmentOftenWeather into display mode 11, hides its tip view
 * and then reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class OftenWeatherHideClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    public OftenWeatherHideClickListener(CalendarFragmentOftenWeather calendarFragmentOftenWeather) {
        this.fragment = calendarFragmentOftenWeather;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragmentOftenWeather calendarFragmentOftenWeather = this.fragment;
        // The field is written before setMode(11) so that both hold the same mode, as the calendar
        // fragment's hide listener does with mode 5.
        calendarFragmentOftenWeather.displayMode = 11;
        calendarFragmentOftenWeather.setMode(11);
        calendarFragmentOftenWeather.tipView.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
