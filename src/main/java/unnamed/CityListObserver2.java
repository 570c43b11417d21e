/*
 * Observes a list of cities for CityLocationActivity. When the list is non-empty, it takes the
 * first city's code, asks the activity's view model to fetch weather for it, and then marks it as
 * the updated city. A null or empty list does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.viewmodel.CityLocationViewModel;

import java.util.List;

public final class CityListObserver2 implements Observer {
    public final CityLocationActivity activity;

    @Override
    public final void onChanged(Object obj) {
        CityLocationActivity cityLocationActivity = this.activity;
        List list = (List) obj;
        int i = CityLocationActivity.DEFAULT_INDEX;
        // Throws if the activity reference is null.
        Intrinsics.checkNotNullParameter(cityLocationActivity, SafeDecrypt.decrypt(""));
        if (!(list == null || list.isEmpty())) {
            String cityCode = ((CityInfo) list.get(0)).getCityCode();
            CityLocationViewModel cityLocationViewModel = cityLocationActivity.viewModel;
            if (cityLocationViewModel == null) {
                // This call always throws, so the throw after it never runs; it only ends the path
                // when viewModel is still unset.
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
            cityLocationViewModel.fetchWeather(cityCode, "", "");
            CityLocationViewModel cityLocationViewModel2 = cityLocationActivity.viewModel;
            if (cityLocationViewModel2 != null) {
                cityLocationViewModel2.updateCity(cityCode);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(SafeDecrypt.decrypt(""));
                throw null;
            }
        }
    }

    public CityListObserver2(CityLocationActivity cityLocationActivity) {
        this.activity = cityLocationActivity;
    }
}
