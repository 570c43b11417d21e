package unnamed;

import androidx.lifecycle.Observer;

import android.text.TextUtils;
import android.widget.TextView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.R;
import com.obraren.weather.fragment.WeatherFragment;

// the location permission or service changed: the title bar's location tip follows
public final class LocationObserver implements Observer<Object> {
    public final WeatherFragment fragment;
    public final CityLocationActivity activity;

    public LocationObserver(WeatherFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    // the radar page's place has its weather: without a title of its own, the page tells the 2 hours' rain
    public LocationObserver(CityLocationActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (activity != null) {
            WPageDataBean page = (WPageDataBean) o;
            if (page != null && page.forecast24HourWeather != null && TextUtils.isEmpty(activity.locationTitle)) {
                ((TextView) activity.findViewById(R.id.text_title)).setText(page.forecast24HourWeather.forecastKeypoint);
            }
            return;
        }
        fragment.refreshLocationState();
    }
}
