/*
 * Reads a "latitude,longitude" string and reverse-geocodes it with the AMap GeocodeSearch service.
 * The result is reported through a LocationListener: onStart first, then exactly one of onSuccess
 * or onFailure. A successful model is also stored in LocationCache before onSuccess, so
 * LocationCache.getCachedLocation returns that model by the time onSuccess runs.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;

/**
 * 定位：设备位置（系统属性 weather.location 或 located_position，"纬度,经度"）经逆地理编码得到城市
 */
public class LocationClient {
    public final Context context;

    public LocationClient(Context context) {
        // Keeps only the application context, so holding a client does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The flag is ignored, and each call returns a new client.
     */
    public static LocationClient getClient(Context context, boolean flag) {
        return new LocationClient(context);
    }

    public void requestLocation(LocationListener listener) {
        listener.onStart();
        String position = System.getProperty("weather.location");
        if (position == null) {
            position = context.getString(R.string.located_position);
        }
        // Anything but exactly two comma-separated parts fails with the raw string as the error.
        // For example, "30.5,114.3" splits into latitude "30.5" and longitude "114.3".
        String[] latLng = position.split(",");
        if (latLng.length != 2) {
            String error = position;
            ThreadHelper.post(() -> listener.onFailure(error));
            return;
        }
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                RegeocodeAddress address = result.getRegeocodeAddress();
                if (code != GeocodeSearch.SUCCESS || address == null) {
                    listener.onFailure(String.valueOf(code));
                    return;
                }
                LocationModel model = new LocationModel();
                model.adCode = address.getAdCode();
                model.province = address.getProvince();
                model.district = address.getDistrict();
                // poiName also gets the district, because the address gives no separate place name
                // here.
                model.poiName = address.getDistrict();
                model.latitude = latLng[0].trim();
                model.longitude = latLng[1].trim();
                // The model is cached before the listener is called, so code reacting to onSuccess
                // already finds it in LocationCache.
                LocationCache.cachedLocation = model;
                listener.onSuccess(model);
            }
        });
        // A part that is not a number throws a NumberFormatException from requestLocation, after
        // onStart has already been called.
        LatLonPoint point = new LatLonPoint(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
        search.getFromLocationAsyn(new RegeocodeQuery(point, 1000f, GeocodeSearch.AMAP));
    }
}
