/*
 * Receives the saved cities and marks each search result whose code is among them as seleted. It
 * then posts the results, paired with the searched name, to the view model's named-results
 * LiveData.
 */
package unnamed;

import android.util.Pair;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;

public class CityRefreshCallback implements CityDeleteManager.CityListCallback {
    public final CitySearchViewModel viewModel;
    public final List<CityInfo> cities;
    public final String cityName;

    public CityRefreshCallback(CitySearchViewModel viewModel, List<CityInfo> cities, String cityName) {
        this.viewModel = viewModel;
        this.cities = cities;
        this.cityName = cityName;
    }

    @Override
    public void onSuccess(List<CityInfo> saved) {
        for (CityInfo city : cities) {
            for (CityInfo savedCity : saved) {
                if (savedCity.cityCode.equals(city.cityCode)) {
                    city.seleted = true;
                }
            }
        }
        CitySearchViewModel.namedResultsOf(viewModel).postValue(new Pair<>(cityName, cities));
    }

    /**
     * On failure the results are posted without marking, so the search results still appear.
     */
    @Override
    public void onFailed(String msg) {
        CitySearchViewModel.namedResultsOf(viewModel).postValue(new Pair<>(cityName, cities));
    }
}
