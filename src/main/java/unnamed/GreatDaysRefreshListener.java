/*
 * Result callback that ignores the layout provider it receives and tells the held fragment to
 * reload its weather data.
 */
package unnamed;

import com.obraren.greatweather.page.fragment.GreatDaysFragment;

public final class GreatDaysRefreshListener implements ResultListener2 {

    public final GreatDaysFragment fragment;

    public GreatDaysRefreshListener(GreatDaysFragment greatDaysFragment) {
        this.fragment = greatDaysFragment;
    }

    @Override
    public final void onResult(LayoutProvider activityViewProvider) {
        GreatDaysFragment fragment = this.fragment;
        fragment.loadWeatherData();
    }
}
