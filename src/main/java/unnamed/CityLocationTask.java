/*
 * Schedules marker building for a city location screen. When run, it submits a CityMarkerTask
 * carrying the activity, the city list and the map bounds to the given executor, so that work
 * happens on the executor's thread and not on the caller's.
 */
package unnamed;

import com.amap.api.maps.model.LatLngBounds;
import com.obraren.weather.CityLocationActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class CityLocationTask implements Runnable {
    /**
     * Raw list; here it is only checked for emptiness and then passed on unchanged to the marker
     * task.
     */
    public final List cityList;
    public final ExecutorService executor;
    public final CityLocationActivity activity;
    public final LatLngBounds bounds;

    public CityLocationTask(List list, ExecutorService executorService, CityLocationActivity cityLocationActivity, LatLngBounds latLngBounds) {
        this.cityList = list;
        this.executor = executorService;
        this.activity = cityLocationActivity;
        this.bounds = latLngBounds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // the markers are built on the executor, only when there is something to show
        if (!this.cityList.isEmpty()) {
            this.executor.execute(new CityMarkerTask(this.activity, this.cityList, this.bounds));
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
