package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obraren.greatweather.page.fragment.GreatUtilsFragment;

public final class UtilsRefreshListener implements ResultListener2 {
    public final GreatUtilsFragment fragment;

    public UtilsRefreshListener(GreatUtilsFragment greatUtilsFragment) {
        this.fragment = greatUtilsFragment;
    }

    @Override
    public final void onResult(LayoutProvider layoutProvider) {
        GreatUtilsFragment greatUtilsFragment = this.fragment;
        int i = GreatUtilsFragment.DEFAULT_INDEX;
        jl2.OOO000(greatUtilsFragment, SafeDecrypt.decrypt(""));
        jl2.OOO000(layoutProvider, SafeDecrypt.decrypt(""));
        greatUtilsFragment.fetchWeather();
    }
}
