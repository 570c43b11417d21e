/*
 * Click handler that puts a CalendarFragment into display mode 5, hides its tip view and then
 * reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarHideClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarHideClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // The field is written before setMode(5) so that both hold the same mode when setMode
        // runs.
        calendarFragment.displayMode = 5;
        calendarFragment.setMode(5);
        calendarFragment.tipView.setVisibility(View.GONE);
        // Tracking runs last, after the fragment's UI has changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
