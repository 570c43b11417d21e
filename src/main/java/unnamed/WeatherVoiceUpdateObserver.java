/*
 * Applies freshly loaded page data to the voice fragment. It marks the data loaded, picks the
 * weather animation for the day weather type of entry 1 of the 15-day forecast, and loads and
 * shows it. It may trigger the voice button once, then refreshes the views. Next it builds a new
 * 24-hour adapter whose highest and lowest temperatures come from a scan of the hourly items.
 * Finally, when there are enough pairs, it shows a tip from the view model's pairs.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.adapter.Weather24HourAdapterSummerWeather;
import com.obraren.weather.model.bean.PairBean;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weather.viewmodel.bean.JsonType;
import com.obraren.weathervoice.WeatherVoiceFragment5;

import java.util.List;

/**
 * 数据化请求成功回调
 */
public final class WeatherVoiceUpdateObserver implements Observer {
    public final WeatherVoiceFragment5 fragment;

    public WeatherVoiceUpdateObserver(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WeatherVoiceFragment5 fragment = this.fragment;
        WPageDataBean bean = (WPageDataBean) obj;
        fragment.isDataLoaded = true;
        VoiceViewModelV2 viewModel = fragment.viewModel;
        // Entry 1 is the second forecast item; a list with fewer than two items throws
        // IndexOutOfBoundsException.
        String dayWeatherType = ((WForecast15DayBean) bean.forecast15DayWeathers.getForecast15DayWeathers().get(1))
                .getDayWeatherType();
        String animation = viewModel.getVoiceUrl(dayWeatherType, JsonType.SUMMER);
        // remote animations are loaded from a url, the rest from assets
        if (StringUtils.isUrl(animation, SafeDecrypt.decrypt(""), false, 2)) {
            fragment.binding.weatherAnimation.setAnimationFromUrl(animation);
        } else {
            fragment.binding.weatherAnimation.setAnimation(animation);
        }
        fragment.binding.weatherAnimation.playAnimation();
        AnimationHelper.show(fragment.binding.weatherAnimation);
        // autoPlay is cleared before the click so later updates do not replay the voice; the
        // automatic play happens at most once per setting of the flag.
        if (fragment.autoPlay) {
            fragment.autoPlay = false;
            fragment.binding.voiceButton.performClick();
        }
        fragment.refreshViews();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        fragment.binding.hourRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));
        Weather24HourAdapterSummerWeather adapter = new Weather24HourAdapterSummerWeather();
        List<WForecast24HourBean> forecast24HourWeathers = bean.forecast24HourWeather.forecast24HourWeathers;
        CityPrefs.INSTANCE.getCityCode();
        String sunriseTime = bean.realTimeWeather.getSunriseTime();
        String sunsetTime = bean.realTimeWeather.getSunsetTime();
        adapter.forecastList = forecast24HourWeathers;
        adapter.itemCount = forecast24HourWeathers.size();
        // The extremes start out of range so the first item replaces both. Temperatures 20, 25, 18
        // end as max 25, min 18; an empty list leaves -99 and 99.
        adapter.maxTemperature = -99;
        adapter.minTemperature = 99;
        // These are static fields of the adapter class, so every instance of it sees the latest
        // sunrise and sunset.
        Weather24HourAdapterSummerWeather.sunriseTime = sunriseTime;
        Weather24HourAdapterSummerWeather.sunsetTime = sunsetTime;
        for (WForecast24HourBean item : adapter.forecastList) {
            if (item.getTemperature() > adapter.maxTemperature) {
                adapter.maxTemperature = item.getTemperature();
            }
            if (item.getTemperature() < adapter.minTemperature) {
                adapter.minTemperature = item.getTemperature();
            }
        }
        adapter.notifyDataSetChanged();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        fragment.binding.hourRecyclerView.setAdapter(adapter);
        // Shows the text of the third pair, index 2, but only when the list holds at least four
        // pairs.
        if (fragment.viewModel.getPairs().size() > 3) {
            fragment.showTip(((PairBean) fragment.viewModel.getPairs().get(2)).getText());
        }
    }
}
