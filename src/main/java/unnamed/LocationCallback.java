package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

// a locating round ended: the title bar shows the result
public final class LocationCallback implements Observer<Object> {
    public final WeatherFragment fragment;

    public LocationCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (fragment.getView() != null) {
            fragment.showLocationSuccess();
        }
    }
}
