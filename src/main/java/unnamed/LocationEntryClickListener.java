/*
 * Handles a tap on the current-location entry. When a location is cached, it saves that location
 * through the activity's view model and closes the activity; with none cached, the tap does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.citymanager.AddLocalCityActivity;

public class LocationEntryClickListener implements View.OnClickListener {
    public final AddLocalCityActivity activity;

    public LocationEntryClickListener(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LocationModel location = LocationCache.getCachedLocation();
        if (location != null) {
            activity.viewModel.saveLocation(location);
            activity.finish();
        }
    }
}
