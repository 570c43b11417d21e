/*
 * When a refresh result arrives, clears the city weather fragment's loading flag and posts a
 * WeatherRefreshEvent on the default EventBus so subscribers update. The result data itself is not
 * read.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;

import org.greenrobot.eventbus.EventBus;

public class GreatCityRefreshListener implements ResultListener2 {
    public final GreatCityWeatherFragment fragment;

    public GreatCityRefreshListener(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(@NonNull LayoutProvider resultData) {
        fragment.setLoading(false);
        EventBus.getDefault().post(new WeatherRefreshEvent());

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
