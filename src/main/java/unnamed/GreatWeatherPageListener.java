/*
 * Reacts to page changes in a GreatWeatherFragment's ViewPager. When the visible page differs from
 * the fragment's stored current index, it updates that index and the static selectedPosition, then
 * notifies the newly selected BaseFragment and restyles the indicator dots. It then saves the
 * selected city to CityPrefs and asks the fragment to refresh its weather. Page 0 stands for the
 * location held in LocationCache; every other page indexes into the static
 * GreatWeatherFragment.cityList.
 */
package unnamed;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.fragment.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Objects;

public class GreatWeatherPageListener implements ViewPager.OnPageChangeListener {

    public final GreatWeatherFragment fragment;

    public GreatWeatherPageListener(GreatWeatherFragment greatWeatherFragment) {
        this.fragment = greatWeatherFragment;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Nothing happens if the fragment map is null or the fragment is detached, so a callback
        // that arrives after teardown is ignored.
        LinkedHashMap<String, Fragment> fragments = this.fragment.fragmentMap;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (!(fragments == null) && !this.fragment.isDetached()) {
            int currentItem = GreatWeatherFragment.getViewPager(this.fragment).getCurrentItem();

            // The stored index is compared against the pager's current item rather than the
            // callback argument, so re-selecting the page already recorded does no work.
            if (currentItem != GreatWeatherFragment.getCurrentIndex(this.fragment)) {
                // The previous page is looked up before currentIndex is overwritten, and any
                // result that is not a BaseFragment is treated as null.
                Fragment previous = GreatWeatherFragment.getFragmentAt(this.fragment, GreatWeatherFragment.getCurrentIndex(this.fragment));
                if (!(previous instanceof BaseFragment)) {
                    previous = null;
                }
                if (previous != null) {
                    Objects.requireNonNull(previous);
                }
                this.fragment.currentIndex = currentItem;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // selectedPosition takes the callback position i, which also picks the city
                // further down. The field is static, so its value is shared by every
                // GreatWeatherFragment.
                GreatWeatherFragment.selectedPosition = i;
                Fragment selected = GreatWeatherFragment.getFragmentAt(this.fragment, GreatWeatherFragment.getCurrentIndex(this.fragment));
                if (!(selected instanceof BaseFragment)) {
                    selected = null;
                }
                if (selected != null) {
                    ((BaseFragment) selected).onSelected();
                }
                // If the page index reaches past the existing dots (for example page 3 with only
                // dots 0 to 2), the indicator is rebuilt around that index. Otherwise every dot is
                // restyled: the dot at currentItem gets corner_12_solid_ff6a7a93 and the others
                // get corner_12_solid_336a7a93.
                if (currentItem >= this.fragment.indicatorLayout.getChildCount()) {
                    GreatWeatherFragment greatWeatherFragment = this.fragment;
                    greatWeatherFragment.rebuildIndicator(currentItem, currentItem);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    int i2 = 0;
                    while (i2 < this.fragment.indicatorLayout.getChildCount()) {
                        this.fragment.indicatorLayout.getChildAt(i2).setBackgroundResource(i2 == currentItem ? R.drawable.corner_12_solid_ff6a7a93 : R.drawable.corner_12_solid_336a7a93);
                        i2++;
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Page 0 saves the cached location as the city followed by a space and the POI
                // name, together with its adCode; it saves nothing when no location is cached. Any
                // other page saves the getNamecn() and getCitycode() values of cityList at
                // selectedPosition, so the list must hold an entry at that index.
                if (i == 0) {
                    LocationModel model = LocationCache.getCachedLocation();
                    if (model != null) {
                        CityPrefs.INSTANCE.saveCity(model.getCity() + " " + model.getPoiName(), model.getAdCode());
                    }
                } else {
                    CityPrefs.INSTANCE.saveCity(GreatWeatherFragment.cityList.get(GreatWeatherFragment.selectedPosition).getNamecn(), GreatWeatherFragment.cityList.get(GreatWeatherFragment.selectedPosition).getCitycode());
                }
                // The refresh is issued only after the new city has been written to CityPrefs.
                this.fragment.refreshWeather();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
