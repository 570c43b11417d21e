package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

// a page's background turned light or dark: the title bar's colours follow
public final class WeatherObserver implements Observer<Object> {
    public final WeatherFragment fragment;

    public WeatherObserver(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof Boolean && fragment.getView() != null) {
            fragment.applyTheme((Boolean) o);
        }
    }
}
