/*
 * Click handler that hides a view held by a calendar fragment, then reports the click to the
 * Sensors Data auto-tracking helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class CalendarHideClickListener3 implements View.OnClickListener{
    public final CalendarFragmentOftenWeather calendarFragment;

    @Override
    public final void onClick(View view) {
        // The value 8 is View.GONE, so the view is hidden and also stops taking layout space.
        calendarFragment.hideableView.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CalendarHideClickListener3(CalendarFragmentOftenWeather calendarFragmentOftenWeather) {
        this.calendarFragment = calendarFragmentOftenWeather;
    }
}
