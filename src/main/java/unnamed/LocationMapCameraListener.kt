/*
 * Reacts to map camera movement by picking a location once the camera settles and passing it to
 * the activity as if the map were clicked. Movement still in progress leads to no selection; only
 * the finished position is used.
 */
package unnamed

import android.os.Build
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.obraren.weather.citymanager.LocationByMapActivity

class LocationMapCameraListener(val activity: LocationByMapActivity) : AMap.OnCameraChangeListener {
    override fun onCameraChange(cameraPosition: CameraPosition) {

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        val searchGeocoder = activity.geocodeSearch
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        // Without a geocoder, fall back to the cached location and centre the map on it
        if (searchGeocoder == null) {
            val cachedLocationModel = LocationCache.getCachedLocation()
            if (cachedLocationModel != null) {
                val latLng = LatLng(cachedLocationModel.latitude.toDouble(), cachedLocationModel.longitude.toDouble())
                activity.onMapClick(latLng)
                // Builds a fixed close-up view of the cached point at zoom level 18, with no tilt
                // and a north-up bearing.
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 18f, 0f, 0f))
                val aMap = activity.aMap
                if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken")
                }
                // The camera move is skipped when the activity has no map instance, but the click
                // above has already been reported.
                aMap?.moveCamera(cameraUpdate)
            }
        } else {
            // With a geocoder available, the settled camera centre becomes the selected point.
            activity.onMapClick(cameraPosition.target)
        }
        for (i in 0..9) {

        }
    }
}
