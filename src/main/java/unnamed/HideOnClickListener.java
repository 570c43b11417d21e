/*
 * Click handler that hides the calendar fragment's dismiss view and then reports the click to
 * Sensors auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragment;

public final class HideOnClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    @Override
    public final void onClick(View view) {
        // 8 is View.GONE, so the hidden view also stops taking layout space.
        fragment.dismissView.setVisibility(8);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HideOnClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }
}
