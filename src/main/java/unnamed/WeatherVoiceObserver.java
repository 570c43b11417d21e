/*
 * Observer that fills a WeatherVoiceFragment4 when page weather data arrives. It marks the
 * fragment loaded, shows the current temperature, drives its tab buttons and refreshes the voice
 * views. It then installs a new horizontal hourly adapter holding the 24-hour forecasts, the
 * sunrise and sunset times, and their high and low temperatures. When the view model holds more
 * than three pairs, it finally selects the text of the third pair. Each emission repeats the whole
 * sequence and replaces the previous adapter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.adapter.Weather24HourAdapterEnjoyWeather;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weathervoice.WeatherVoiceFragment4;

import java.util.List;

public final class WeatherVoiceObserver implements Observer {

    public final WeatherVoiceFragment4 fragment;

    public WeatherVoiceObserver(WeatherVoiceFragment4 weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = 0;
        // The emitted value must be a WPageDataBean; any other type throws ClassCastException.
        WPageDataBean wPageDataBean2 = (WPageDataBean) value;
        WeatherVoiceFragment4 weatherVoiceFragment = this.fragment;
        int i3 = WeatherVoiceFragment4.staticMarker;
        Intrinsics.checkNotNullParameter(weatherVoiceFragment, SafeDecrypt.decrypt(""));
        weatherVoiceFragment.dataLoaded = true;
        WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding = weatherVoiceFragment.binding;
        // binding is rechecked before every use. A null binding throws Kotlin's
        // uninitialized-property exception instead of reaching the view.
        if (weatherVoiceHolderEnjoyweatherBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // The temperature text is the real-time temperature followed by a fixed suffix.
        weatherVoiceHolderEnjoyweatherBinding.tvTemperature.setText(Intrinsics.stringPlus(wPageDataBean2.realTimeWeather.getTemperature(),
                SafeDecrypt.decrypt("")));
        WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding2 = weatherVoiceFragment.binding;
        if (weatherVoiceHolderEnjoyweatherBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // tabFirst is clicked on every emission, which runs its click handler as if the user
        // tapped it.
        weatherVoiceHolderEnjoyweatherBinding2.tabFirst.performClick();
        if (weatherVoiceFragment.firstLoad) {
            // The flag is cleared before the clicks, so only the first emission runs this extra
            // sequence, which ends with tabSecond clicked last.
            weatherVoiceFragment.firstLoad = false;
            WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding3 = weatherVoiceFragment.binding;
            if (weatherVoiceHolderEnjoyweatherBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            weatherVoiceHolderEnjoyweatherBinding3.tabFirst.performClick();
            WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding4 = weatherVoiceFragment.binding;
            if (weatherVoiceHolderEnjoyweatherBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            weatherVoiceHolderEnjoyweatherBinding4.tabSecond.performClick();
        }
        weatherVoiceFragment.refreshVoiceViews();
        WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding5 = weatherVoiceFragment.binding;
        if (weatherVoiceHolderEnjoyweatherBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // Orientation 0 is RecyclerView's horizontal constant, and false keeps the layout
        // unreversed.
        weatherVoiceHolderEnjoyweatherBinding5.rvHourly.setLayoutManager(new LinearLayoutManager(weatherVoiceFragment.getContext(), 0, false));
        Weather24HourAdapterEnjoyWeather weather24HourAdapterEnjoyWeather = new Weather24HourAdapterEnjoyWeather();
        List<WForecast24HourBean> list = wPageDataBean2.forecast24HourWeather.forecast24HourWeathers;
        CityPrefs cityPrefs = CityPrefs.INSTANCE;
        cityPrefs.getCityCode();
        String sunriseTime = wPageDataBean2.realTimeWeather.getSunriseTime();
        String sunsetTime = wPageDataBean2.realTimeWeather.getSunsetTime();
        // The adapter keeps this same list object, and itemCount is the size at this moment.
        weather24HourAdapterEnjoyWeather.forecasts = list;
        weather24HourAdapterEnjoyWeather.itemCount = list.size();
        // These are sentinels that any forecast from -98 to 98 replaces. For example, temperatures
        // 18, 25 and 21 give a high of 25 and a low of 18. An empty list leaves -99 and 99.
        weather24HourAdapterEnjoyWeather.highTemperature = -99;
        weather24HourAdapterEnjoyWeather.lowTemperature = 99;
        // timeRange and timeRangeAlt are static, so every adapter instance sees the sunrise and
        // sunset of the most recent emission.
        Weather24HourAdapterEnjoyWeather.timeRange = sunriseTime;
        Weather24HourAdapterEnjoyWeather.timeRangeAlt = sunsetTime;
        for (WForecast24HourBean forecastBean : weather24HourAdapterEnjoyWeather.forecasts) {
            if (forecastBean.getTemperature() > weather24HourAdapterEnjoyWeather.highTemperature) {
                weather24HourAdapterEnjoyWeather.highTemperature = forecastBean.getTemperature();
            }
            if (forecastBean.getTemperature() < weather24HourAdapterEnjoyWeather.lowTemperature) {
                weather24HourAdapterEnjoyWeather.lowTemperature = forecastBean.getTemperature();
            }
        }
        weather24HourAdapterEnjoyWeather.notifyDataSetChanged();
        while (i < 10) {
            i++;
        }
        WeatherVoiceHolderEnjoyweatherBinding weatherVoiceHolderEnjoyweatherBinding6 = weatherVoiceFragment.binding;
        if (weatherVoiceHolderEnjoyweatherBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
            throw null;
        }
        // Attaching the new adapter replaces any adapter set by an earlier emission.
        weatherVoiceHolderEnjoyweatherBinding6.rvHourly.setAdapter(weather24HourAdapterEnjoyWeather);
        // With four or more pairs, the pair at index 2 supplies the text to select; with three or
        // fewer, nothing is selected.
        if (weatherVoiceFragment.viewModel.getPairs().size() > 3) {
            weatherVoiceFragment.selectText(((PairBean) weatherVoiceFragment.viewModel.getPairs().get(2)).getText());
        }
    }
}
