/*
 * Observer that, on every emitted value, clears the fragment's container views and asks its
 * content loader to load again; the value itself is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;

public class FragmentRefreshObserver implements Observer<Object> {
    public final GreatWeatherFragment fragment;

    public FragmentRefreshObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object it) {
        GreatWeatherFragment.getContainer(fragment).removeAllViews();
        GreatWeatherFragment.getContentLoader(fragment).load();
    }
}
