/*
 * Reacts to any change, whatever its value, by removing every view from the fragment's view pager
 * and then asking the fragment's weather view model to reload cities, passing it the fragment's ad
 * listener.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.WeatherFragment;

public class WeatherChangeObserver2 implements Observer<Object> {


    public final WeatherFragment fragment;

    public WeatherChangeObserver2(WeatherFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {

        WeatherFragment.getViewPager(fragment).removeAllViews();
        WeatherFragment.getWeatherViewModel(fragment).loadCities(WeatherFragment.getAdListener(fragment));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
