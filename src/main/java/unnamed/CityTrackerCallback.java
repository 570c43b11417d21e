package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

// the saved cities changed: the pages are built again
public final class CityTrackerCallback implements Observer<Object> {
    public final WeatherFragment fragment;

    public CityTrackerCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        WeatherFragment.getWeatherViewModel(fragment).loadCities(WeatherFragment.getAdListener(fragment));
    }
}
