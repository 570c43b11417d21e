/*
 * Click handler that switches the calendar fragment to display mode 2. It stores the mode in the
 * field, applies it through updateDisplayMode, hides the card view and then reports the click to
 * Sensors analytics.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CalendarHideClickListener2 implements View.OnClickListener {
    public final CalendarFragment calendarFragment;

    public CalendarHideClickListener2(CalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }

    @Override
    public final void onClick(View v) {
        CalendarFragment calendarFragment = this.calendarFragment;
        calendarFragment.displayMode = 2;
        calendarFragment.updateDisplayMode(2);
        calendarFragment.viewHideCard.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
