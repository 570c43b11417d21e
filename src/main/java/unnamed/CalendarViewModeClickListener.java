/*
 * Click handler for the calendar detail screen's solar/lunar toggle. When the activity reports
 * lunar mode, it restyles both toggle text views so the solar side looks selected and switches the
 * time picker back to solar dates. The activity and both text views are held from construction, so
 * the handler restyles them directly without looking anything up.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarDetailActivity;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;

public final class CalendarViewModeClickListener implements View.OnClickListener {
    public final CalendarDetailActivity calendarDetailActivity;
    public final TextView solarTextView;
    public final TextView lunarTextView;

    public CalendarViewModeClickListener(CalendarDetailActivity calendarDetailActivity, TextView solarTextView, TextView lunarTextView) {
        this.calendarDetailActivity = calendarDetailActivity;
        this.solarTextView = solarTextView;
        this.lunarTextView = lunarTextView;
    }

    @Override
    public final void onClick(View v) {
        CalendarDetailActivity calendarDetailActivity = this.calendarDetailActivity;
        TextView solarTextView = this.solarTextView;
        TextView lunarTextView = this.lunarTextView;
        // Only the lunar-to-solar direction changes anything here; a click while not in lunar mode
        // leaves the views and picker as they are.
        if (CalendarDetailActivity.isLunarMode(calendarDetailActivity)) {
            CalendarDetailActivity.getTypeface(calendarDetailActivity);
            // The solar side gets the solid left-half background and the lunar side the stroked
            // right-half one, so the pair reads as solar selected.
            solarTextView.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
            CalendarDetailActivity.getTypeface(calendarDetailActivity);
            lunarTextView.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
            solarTextView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            lunarTextView.setTextColor(ContextCompat.getColor(calendarDetailActivity.getApplicationContext(), R.color.red_tone_color));
            // The picker getter can return null, in which case the date-mode switch is skipped
            // while the restyling above still applies.
            TimePickerView tp = CalendarDetailActivity.getTimePickerView(calendarDetailActivity);
            if (tp != null) {
                tp.setLunarCalendar(false);
            }
        }
        // Reported on every click, whether or not the mode changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
