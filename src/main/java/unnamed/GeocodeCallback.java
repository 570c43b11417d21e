package unnamed;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.viewmodel.CityLocationViewModel;

import java.util.List;

// the city of the district tapped on the map becomes the page's city
public class GeocodeCallback implements CityDeleteManager.CityListCallback {
    public final CityLocationViewModel viewModel;

    public GeocodeCallback(CityLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<CityInfo> cities) {
        if (cities != null && !cities.isEmpty()) {
            viewModel.cityList.postValue(cities);
        }
    }

    @Override
    public void onFailed(String msg) {
    }
}
