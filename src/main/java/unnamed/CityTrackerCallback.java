/*
 * Runs on any value of its tracker event. It asks CityDeleteManager for the saved cities and, on
 * the main thread, compares their codes with the codes of the pages the fragment shows. Only a
 * difference triggers loadCities on the fragment's view model, and a failed query does nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.List;

// the saved cities changed: the pages are built again (the event's key is hidden and reads like the others', so the cities are compared first)
public final class CityTrackerCallback implements Observer<Object> {
    public final WeatherFragment fragment;

    public CityTrackerCallback(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CityDeleteManager.with(fragment.requireContext()).queryCities(new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                List<String> saved = new ArrayList<>();
                for (CityInfo city : cityInfos) {
                    saved.add(city.getCityCode());
                }
                List<String> shown = new ArrayList<>();
                for (CityInfoBean city : WeatherFragment.cityList) {
                    shown.add(city.getCitycode());
                }
                // The lists are compared in order, so the same cities in a new order also trigger
                // a rebuild; isAdded skips a fragment that was detached before the answer arrived.
                if (!saved.equals(shown) && fragment.isAdded()) {
                    WeatherFragment.getWeatherViewModel(fragment).loadCities(WeatherFragment.getAdListener(fragment));
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }
}
