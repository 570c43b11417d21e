/*
 * Binds a calendar fragment's dialog layout. It finds the solar, lunar, cancel and confirm text
 * views and colors the confirm text. It sets the starting backgrounds of the solar and lunar views
 * and attaches a click listener to each of the four. The solar and lunar listeners receive both
 * views, while cancel and confirm receive only this binder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.weather.R;

public class WeatherCalendarViewBinder  implements ViewBoundListener {
    public final CalendarFragmentOftenWeather fragment;

    public WeatherCalendarViewBinder(CalendarFragmentOftenWeather fragment) {
        this.fragment =fragment;
    }

    @Override
    public void bindView(View view) {
        TextView tvSolor = view.findViewById(R.id.tv_solor);
        TextView tvLunar = view.findViewById(R.id.tv_lunar);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        CalendarFragmentOftenWeather.prepareDialog(fragment);
        // fragment.getContext() is null once the fragment is detached, and ContextCompat.getColor
        // would then throw, so this must run while the fragment is attached.
        tvConfirm.setTextColor(ContextCompat.getColor(fragment.getContext(),R.color.blue_tone_text_color));
        CalendarFragmentOftenWeather.prepareDialog(fragment);
        // Starting look: solar gets the solid left-half drawable and lunar the stroked right-half
        // drawable.
        tvSolor.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6);
        CalendarFragmentOftenWeather.prepareDialog(fragment);
        tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6);
        tvSolor.setOnClickListener(new SolarClickListener(this, tvSolor, tvLunar));
        tvLunar.setOnClickListener(new LunarClickListener(this, tvSolor, tvLunar));
        tvCancel.setOnClickListener(new CancelClickListener(this));
        tvConfirm.setOnClickListener(new ConfirmClickListener(this));
        for (int i = 0; i < 10; i++) {}
    }
}
