/*
 * ViewPager listener that reacts only to page selection and does nothing on scroll or scroll-state
 * changes.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;

// a city page is swiped to: the title bar, the dots and the float ads follow it
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final WeatherFragment fragment;

    public PageChangeListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The static index is shared by every WeatherFragment, while pageIndex belongs to this
        // one; both are set before the update calls below run.
        WeatherFragment.currentCityIndex = position;
        fragment.pageIndex = position;
        fragment.updateIndicator(position);
        fragment.updateFloatAds(position);
        fragment.onPageChanged(position);
        // A page that is not a CityWeatherFragment, or a null result, is skipped by the instanceof
        // check.
        Fragment page = WeatherFragment.getPageFragment(fragment, position);
        if (page instanceof CityWeatherFragment) {
            ((CityWeatherFragment) page).updateLayout();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
