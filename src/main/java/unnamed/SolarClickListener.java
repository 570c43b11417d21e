/*
 * Turns the picker's calendar toggle to solar. The solar label gets the filled left-half
 * background and white text, while the lunar label gets the outlined right-half background and
 * blue tone text. The fragment's picker dialog is then set to the solar calendar, and the click is
 * reported to the auto-track helper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.calendar.view.TimePickerView;
import com.obraren.weather.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 日期选择器切换到公历
 */
public final class SolarClickListener implements View.OnClickListener {
    public final WeatherCalendarViewBinder binder;
    public final TextView solarTextView;
    public final TextView lunarTextView;

    public SolarClickListener(WeatherCalendarViewBinder binder, TextView solarTextView, TextView lunarTextView) {
        this.binder = binder;
        this.solarTextView = solarTextView;
        this.lunarTextView = lunarTextView;
    }

    @Override
    public final void onClick(View view) {
        solarTextView.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        lunarTextView.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        solarTextView.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
        lunarTextView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.blue_tone_text_color));
        TimePickerView tp = CalendarFragmentOftenWeather.prepareDialog(binder.fragment);
        // When prepareDialog returns null, only the toggle styling changes.
        if (tp != null) {
            tp.setLunarCalendar(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
