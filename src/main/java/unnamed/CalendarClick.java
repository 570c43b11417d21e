package unnamed;

import android.view.View;

import com.obraren.weather.fragment.WeatherFragment;

// the calendar entry of the title bar (kept hidden): its page's route is a hidden string, so it is only counted
public final class CalendarClick implements View.OnClickListener {
    public final WeatherFragment fragment;

    public CalendarClick(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
    }
}
