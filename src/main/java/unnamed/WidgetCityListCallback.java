/*
 * For a non-empty city list, loads weather for the first city through the shared WeatherLoader,
 * using its name__cn as the location. A null list, an empty list or a failure does nothing.
 */
package unnamed;

import android.content.Context;

import com.obraren.database.bean.CityInfo;

import java.util.List;

// the widgets show the first saved city when no location is had
public class WidgetCityListCallback implements CityDeleteManager.CityListCallback {
    public final Context context;
    public final WeatherLoader loader;

    public WidgetCityListCallback(Context context, WeatherLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onSuccess(List<CityInfo> cityInfos) {
        if (cityInfos != null && !cityInfos.isEmpty()) {
            CityInfo city = cityInfos.get(0);
            loader.load(city.cityCode, city.name__cn);
        }
    }

    @Override
    public void onFailed(String msg) {
    }
}
