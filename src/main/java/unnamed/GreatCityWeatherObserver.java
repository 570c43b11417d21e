/*
 * Observer that ignores the emitted value and stops the fragment's refresh indicator whenever the
 * fragment's current state equals GreatWeatherFragment.TARGET_STATE.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

public class GreatCityWeatherObserver implements Observer<Object> {

    public final GreatCityWeatherFragment fragment;

    @Override
    public void onChanged(Object o) {
        // In any other state the refresh indicator is left as it is.
        if (GreatCityWeatherFragment.getCurrentState(fragment) == GreatWeatherFragment.TARGET_STATE) {
            fragment.setRefreshing(false);
        }

        long time = System.currentTimeMillis();

        if (time < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

    }

    public GreatCityWeatherObserver(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }
}
