package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

// the weather was refreshed: the title bar shows the update time
public final class UpdateCallback implements Observer<Object> {
    public final WeatherFragment fragment;

    public UpdateCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (fragment.getView() != null) {
            fragment.setUpdateTime(CurrentDateUtil.getCurrentDate());
        }
    }
}
