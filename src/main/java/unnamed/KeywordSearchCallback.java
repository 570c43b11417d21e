/*
 * Takes the city search result and publishes it on the activity view model's search list. A
 * failure publishes null, so observers of that LiveData must handle null.
 */
package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.AddLocalCityActivity;

import java.util.List;

public class KeywordSearchCallback implements CityDeleteManager.CityListCallback {
    public final AddLocalCityActivity activity;

    public KeywordSearchCallback(AddLocalCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CityInfo> cityInfos) {
        activity.viewModel.getSearchList().setValue(cityInfos);
    }

    @Override
    public void onFailed(String msg) {
        // setValue must run on the main thread, and the failure message is dropped.
        activity.viewModel.getSearchList().setValue(null);
    }
}
