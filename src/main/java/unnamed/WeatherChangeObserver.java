/*
 * Reloads the weather view when the observed data changes. It sets the fragment's weatherChanged
 * flag, removes all views from the weather container, then starts the weather loader.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

public class WeatherChangeObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public WeatherChangeObserver(GreatWeatherFragment greatWeatherFragment) {
        this.fragment = greatWeatherFragment;
    }

    @Override
    public void onChanged(Object obj) {
        fragment.weatherChanged = true;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Clearing comes before load(), so any views the loader adds synchronously are not
        // removed.
        GreatWeatherFragment.getWeatherContainer(fragment).removeAllViews();
        GreatWeatherFragment.getWeatherLoader(fragment).load();
    }
}
