/*
 * Click handler that switches a calendar fragment to type 9, hides its type selector and reports
 * the click to the analytics helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class CollapseClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // The field and the changeType call both receive 9; change them together if the target
        // type changes.
        calendarFragment.currentType = 9;
        calendarFragment.changeType(9);
        // 8 is View.GONE, so the layout takes no space as well as being hidden.
        calendarFragment.typeLayout.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CollapseClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }
}
