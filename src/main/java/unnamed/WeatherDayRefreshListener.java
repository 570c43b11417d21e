/*
 * Result callback that, whenever a LayoutProvider result arrives, checks that the captured
 * fragment and the result are non-null and then calls the fragment's refreshData. The result's
 * content is not otherwise used, and a null in either check throws before any refresh.
 */
package unnamed;

import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherDayRefreshListener implements ResultListener2 {
    public final Weather15DayFragmentStyle1Item2 fragment;

    @Override
    public final void onResult(LayoutProvider it) {
        Weather15DayFragmentStyle1Item2 fragment = this.fragment;
        String title = Weather15DayFragmentStyle1Item2.title;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(it, SafeDecrypt.decrypt(""));
        fragment.refreshData();
    }

    public WeatherDayRefreshListener(Weather15DayFragmentStyle1Item2 fragment) {
        super();
        this.fragment = fragment;
    }
}
