/*
 * A LiveData observer for radar frame bitmaps on the city map page. For the first non-empty list,
 * it adds a ground overlay showing the first frame, centred on the camera target, and stores the
 * overlay on the activity. Every non-empty list is then handed to the activity to play.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.obraren.weather.CityLocationActivity;

import java.util.List;

// the radar frames are laid over the map around its centre and played in turn
public final class FrameObserver implements Observer<List<Bitmap>> {
    /**
     * This is a half-width in degrees. With a centre of 30, 120, the corners are 28, 118 and 32,
     * 122.
     */
    public static final double RADAR_SPAN = 2.0;

    public final CityLocationActivity activity;

    public FrameObserver(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Bitmap> bitmaps) {
        AMap map = activity.getAMap();
        // Empty updates, or updates that arrive before the map exists, are ignored.
        if (bitmaps == null || bitmaps.isEmpty() || map == null) {
            return;
        }
        // The overlay is created only once. Later lists do not move it, even if the camera has
        // moved since.
        if (activity.getOverlay() == null) {
            LatLng centre = map.getCameraPosition().target;
            LatLngBounds bounds = new LatLngBounds(
                    new LatLng(centre.latitude - RADAR_SPAN, centre.longitude - RADAR_SPAN),
                    new LatLng(centre.latitude + RADAR_SPAN, centre.longitude + RADAR_SPAN));
            activity.setOverlay(map.addGroundOverlay(new GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(bitmaps.get(0)))
                    .positionFromBounds(bounds)));
        }
        activity.showBitmaps(bitmaps);
    }
}
