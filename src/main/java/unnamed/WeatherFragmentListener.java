/*
 * Abstract WeatherFragmentHolder whose subclasses supply a page code and their hosting
 * FragmentActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.fragment.WeatherFragmentHolder;

public abstract class WeatherFragmentListener extends WeatherFragmentHolder {

    public abstract int getPageCode();

    public abstract FragmentActivity getFragmentActivity();
}
