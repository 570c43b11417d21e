/*
 * Handles the remind click in the city manager list. The fragment's cityList and viewModel are
 * read at click time, not cached, so the handler always sees whatever the fragment holds at that
 * moment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.citymanager.adapter.CityManagerAdapter;
import com.obraren.weather.citymanager.fragment.CityManagerFragment;
import com.obraren.weather.viewmodel.CityManagerViewModel;

import java.util.List;

/**
 * 取出点击位置城市的城市码，非空时交给ViewModel
 */
public final class CitySelectListener implements CityManagerAdapter.OnRemindListener {

    public final CityManagerFragment fragment;

    public CitySelectListener(CityManagerFragment cityManagerFragment) {
        this.fragment = cityManagerFragment;
    }

    /**
     * Any of these leaves the view model untouched: a null list, an out-of-range index such as -1
     * (getOrNull returns null instead of throwing), a null city, or a null or empty city code.
     */
    @Override
    public final void onRemindClick(int i) {
        CityManagerFragment cityManagerFragment = this.fragment;
        int stateFlag = CityManagerFragment.stateFlag;
        Intrinsics.checkNotNullParameter(cityManagerFragment, SafeDecrypt.decrypt(""));
        String str = null;
        List<CityInfo> list = cityManagerFragment.cityList;
        if (list != null) {
            CityInfo cityInfo = (CityInfo) kotlin.collections.CollectionsKt.getOrNull(list, i);
            if (cityInfo != null) {
                str = cityInfo.getCityCode();
            }
        }
        int loopCount = 0;
        boolean z = true;
        if (str != null && str.length() != 0) {
            z = false;
        }
        if (!z) {
            CityManagerViewModel viewModel = cityManagerFragment.viewModel;
            if (viewModel != null) {
                viewModel.setRemindCity(str);
            }
        }
        for (; loopCount < 10; loopCount++) {}
    }
}
