/*
 * Acts only when a map camera move ends on the city location page. It builds a square of latitude
 * and longitude around the new centre and hands it, with the page's current city list, to a
 * CityLocationTask. A missing view model, list holder or list value stops it before any work.
 */
package unnamed;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.CityLocationActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// when the map stops moving, the page's cities inside the part in view get their markers
public class CameraChangeListener implements AMap.OnCameraChangeListener {
    /**
     * One thread shared by every instance and passed to each CityLocationTask.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final CityLocationActivity activity;

    public CameraChangeListener(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        if (activity.viewModel == null || activity.viewModel.cityList == null) {
            return;
        }
        List<CityInfo> cities = activity.viewModel.cityList.getValue();
        if (cities == null) {
            return;
        }
        // The half-width in degrees halves with each zoom level: zoom 10 gives 180 / 1024, about
        // 0.18 degrees on every side of the target.
        double span = 180.0 / Math.pow(2, position.zoom);
        LatLng centre = position.target;
        LatLngBounds bounds = new LatLngBounds(new LatLng(centre.latitude - span, centre.longitude - span),
                new LatLng(centre.latitude + span, centre.longitude + span));
        new CityLocationTask(cities, executor, activity, bounds).run();
    }
}
