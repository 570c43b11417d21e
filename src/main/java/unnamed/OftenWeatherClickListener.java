/*
 * Click handler that expands the often-weather list to ten days: it records the count on the
 * fragment, redraws with showDays(10), hides the "more" layout and reports the click to analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class OftenWeatherClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragmentOftenWeather fragment = this.fragment;
        fragment.dayCount = 10;
        fragment.showDays(10);
        // 8 is View.GONE, so the expand control disappears once used.
        fragment.moreLayout.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OftenWeatherClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }
}
