/*
 * Handles each emission from the RxJava stream by opening the city manager, but only while the
 * fragment is attached to an activity.
 */
package unnamed;

import android.content.Intent;

import com.obraren.weather.citymanager.CityManagerActivity;
import com.obraren.weather.fragment.WeatherFragment;

import io.reactivex.functions.Consumer;

// a tap on the city name opens the city manager
public final class LocationClickConsumer implements Consumer<Object> {
    public final WeatherFragment fragment;

    public LocationClickConsumer(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // An emission that arrives while the fragment is detached is dropped.
        if (fragment.getActivity() != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), CityManagerActivity.class));
        }
    }
}
