/*
 * Builds marker options for every city whose coordinates fall inside the given bounds, then adds
 * them to the page's map on the UI thread. The city list is only read, and each marker is titled
 * with the city's name__cn.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.CityLocationActivity;

import java.util.ArrayList;
import java.util.List;

// picks the cities inside the bounds and marks them on the map
public final class CityMarkerTask implements Runnable {
    public final CityLocationActivity activity;
    public final List<CityInfo> cityList;
    public final LatLngBounds bounds;

    public CityMarkerTask(CityLocationActivity activity, List<CityInfo> cityList, LatLngBounds bounds) {
        this.activity = activity;
        this.cityList = cityList;
        this.bounds = bounds;
    }

    @Override
    public void run() {
        List<MarkerOptions> markers = new ArrayList<>();
        for (CityInfo city : cityList) {
            // Cities that lack either coordinate are skipped rather than placed at a default
            // point.
            if (city.getLatitude() == null || city.getLongitude() == null) {
                continue;
            }
            // Coordinates are decimal strings; a non-numeric one makes parseDouble throw, which
            // ends the run before any marker is added.
            LatLng point = new LatLng(Double.parseDouble(city.getLatitude()), Double.parseDouble(city.getLongitude()));
            if (bounds.contains(point)) {
                markers.add(new MarkerOptions().position(point).title(city.getName__cn()));
            }
        }
        // The map calls stay on the UI thread; if the page has no map yet, the markers are
        // dropped.
        activity.runOnUiThread(() -> {
            AMap map = activity.getAMap();
            if (map != null) {
                for (MarkerOptions options : markers) {
                    map.addMarker(options);
                }
            }
        });
    }
}
