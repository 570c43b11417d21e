/*
 * LiveData observer for the city manager fragment that reloads the city list through the
 * fragment's view model on each non-null value. The value's content is never read; only its
 * presence matters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import com.obraren.weather.citymanager.fragment.CityManagerFragment;
import com.obraren.weather.viewmodel.CityManagerViewModel;

public final class CityManagerObserver implements Observer {
    public final CityManagerFragment fragment;

    @Override
    public final void onChanged(Object value) {
        CityManagerFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        // A null value, or a fragment whose viewModel field is still null, skips the reload
        // without error.
        if (value != null) {
            CityManagerViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                viewModel.loadCityList();
            }
        }

    }

    public CityManagerObserver(CityManagerFragment fragment) {
        this.fragment = fragment;
    }
}
