/*
 * Mirrors the view model's search list into the activity: the kept results are replaced by the new
 * list, and a null list counts as empty.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.AddLocalCityActivity;

import java.util.ArrayList;
import java.util.List;

public class CitySearchListObserver implements Observer<List<CityInfo>> {
    public final AddLocalCityActivity activity;

    public CitySearchListObserver(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CityInfo> cityInfos) {
        activity.searchResults.clear();
        if (cityInfos != null) {
            activity.searchResults.addAll(cityInfos);
        }
        // The adapter gets its own copy, so later changes to searchResults do not reach it
        // directly.
        activity.searchAdapter.setList(new ArrayList<>(activity.searchResults));
    }
}
