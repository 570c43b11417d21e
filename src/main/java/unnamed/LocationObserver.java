package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

// the location permission or service changed: the title bar's location tip follows
public final class LocationObserver implements Observer<Object> {
    public final WeatherFragment fragment;

    public LocationObserver(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        fragment.refreshLocationState();
    }
}
