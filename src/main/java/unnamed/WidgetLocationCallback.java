/*
 * Location listener for the widgets. A fix loads weather for its getAdCode value and POI name. A
 * failure falls back to the saved cities through CityDeleteManager and WidgetCityListCallback,
 * which share the same loader.
 */
package unnamed;

import android.content.Context;

import com.obraren.location.bean.LocationModel;

public class WidgetLocationCallback implements LocationListener {
    public final Context context;
    public final WeatherLoader loader;

    public WidgetLocationCallback(Context context, WeatherLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(LocationModel locationModel) {
        loader.load(locationModel.getAdCode(), locationModel.getPoiName());
    }

    @Override
    public void onFailure(String error) {
        CityDeleteManager.forContext(context).execute(new WidgetCityListCallback(context, loader));
    }
}
