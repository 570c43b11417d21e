/*
 * Observes a value and, when it is an Integer below the pager adapter's page count, stores it in
 * the shared static current city index and moves the view pager to that page.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

// a city was picked elsewhere (by its page index): the pager turns to it
public final class CityTrackerCallback2 implements Observer<Object> {
    public final WeatherFragment fragment;

    public CityTrackerCallback2(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof Integer && WeatherFragment.getPagerAdapter(fragment) != null
                && (Integer) o < WeatherFragment.getPagerAdapter(fragment).getCount()) {
            WeatherFragment.currentCityIndex = (Integer) o;
            // Passing false turns off the smooth scroll, so the chosen page appears at once.
            WeatherFragment.getViewPager(fragment).setCurrentItem((Integer) o, false);
        }
    }
}
