package unnamed;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;

public final class WeatherDayRefreshListener implements ResultListener2 {
    public final Weather15DayFragmentStyle1Item2 fragment;

    @Override
    public final void onResult(LayoutProvider it) {
        Weather15DayFragmentStyle1Item2 fragment = this.fragment;
        String title = Weather15DayFragmentStyle1Item2.title;
        jl2.OOO000(fragment, SafeDecrypt.decrypt(""));
        jl2.OOO000(it, SafeDecrypt.decrypt(""));
        fragment.refreshData();
    }

    public WeatherDayRefreshListener(Weather15DayFragmentStyle1Item2 fragment) {
        super();
        this.fragment = fragment;
    }
}
