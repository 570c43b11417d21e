/*
 * Handles a click on the sort control of the weather ranking screen. Each click flips
 * sortAscending, then sorts and shows one of two lists. Rank type 3 updates the label and icon,
 * sorts aqiList and passes it to setAqiData. Every other type sorts weatherList, updates only the
 * icon and passes it to setWeatherData. The click is recorded with the analytics helper at the
 * end.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.fragment.activity.WeatherRankActivity;
import com.obraren.weather.fragment.adapter.WeatherRankAdapter;

import java.util.Collections;

public final class WeatherRankSortClickListener implements View.OnClickListener {
    public final WeatherRankActivity activity;

    @Override
    public final void onClick(View view) {
        WeatherRankActivity activity = this.activity;
        int defaultType = WeatherRankActivity.defaultRankType;
        // Throws before any state changes if the activity is null.
        Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
        WeatherRankActivity weatherRankActivity2 = activity;
        boolean z = !weatherRankActivity2.sortAscending;
        // The flag flips before sorting, so the label, icon and comparator, which is built with
        // the activity afterwards, all see the new direction; from false to true shows the sort-up
        // icon.
        weatherRankActivity2.sortAscending = z;
        int i2 = weatherRankActivity2.rankType;
        int i = 0;
        // Type 3 uses the aqi list and also changes the sort label text; other types change only
        // the icon.
        if (i2 == 3) {
            if (z) {
                weatherRankActivity2.binding.sortLabel.setText(SafeDecrypt.decrypt(""));
                weatherRankActivity2.binding.sortIcon.setImageResource(R.drawable.icon_weather_rank_sort_up);
            } else {
                weatherRankActivity2.binding.sortLabel.setText(SafeDecrypt.decrypt(""));
                weatherRankActivity2.binding.sortIcon.setImageResource(R.drawable.icon_weather_rank_sort_down);
            }
            Collections.sort(weatherRankActivity2.aqiList, new AqiRankComparator(weatherRankActivity2));
            for (; i < 10; i++) {}
            WeatherRankAdapter weatherRankAdapter = weatherRankActivity2.rankAdapter;
            // The adapter may still be null, in which case the list is sorted in place but not
            // pushed to the view.
            if (weatherRankAdapter != null) {
                weatherRankAdapter.setAqiData(weatherRankActivity2.aqiList);
            }
        } else {
            // The list is sorted before the icon changes; the order does not matter here because
            // the comparator is built after the flag flips.
            Collections.sort(weatherRankActivity2.weatherList, new WeatherRankComparator(weatherRankActivity2));
            for (; i < 10; i++) {}
            if (weatherRankActivity2.sortAscending) {
                weatherRankActivity2.binding.sortIcon.setImageResource(R.drawable.icon_weather_rank_sort_up);
            } else {
                weatherRankActivity2.binding.sortIcon.setImageResource(R.drawable.icon_weather_rank_sort_down);
            }
            WeatherRankAdapter weatherRankAdapter2 = weatherRankActivity2.rankAdapter;
            if (weatherRankAdapter2 != null) {
                weatherRankAdapter2.setWeatherData(weatherRankActivity2.weatherList);
            }
        }
        // Called after either branch, so every click is recorded whichever list was sorted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public WeatherRankSortClickListener(WeatherRankActivity weatherRankActivity) {
        this.activity = weatherRankActivity;
    }
}
