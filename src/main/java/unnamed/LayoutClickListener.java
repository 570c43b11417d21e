/*
 * Reads the location LocationClient last cached. Only when a location exists and the activity's
 * map is available does it move the camera there and run the activity's map-click handling on that
 * point. The click is tracked in every case.
 */
package unnamed;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.CityLocationActivity;

// "my location": the map goes back to the located place and shows its weather
public class LayoutClickListener implements View.OnClickListener {
    public final CityLocationActivity activity;

    public LayoutClickListener(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LocationModel location = LocationCache.getCachedLocation();
        if (location != null && activity.getAMap() != null) {
            // Coordinates are stored as strings, so a value that is not a number throws a
            // NumberFormatException here. For example, "30.5" and "114.3" become LatLng(30.5,
            // 114.3).
            LatLng latLng = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
            activity.getAMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            activity.onMapClick(latLng);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
