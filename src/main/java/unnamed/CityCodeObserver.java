/*
 * Moves the weather pager to the city whose code this observer receives. The code is matched
 * against the static GreatWeatherFragment.cityList. On a hit, the ViewPager from getViewPager
 * jumps to that page. On a miss, the fragment's needSwitchCity flag is set and its view model is
 * asked to refreshCities. A null code changes nothing.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.List;

public class CityCodeObserver implements Observer {

    public final GreatWeatherFragment fragment;

    public CityCodeObserver(GreatWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        String cityCode = (String) o;
        if (cityCode == null) {
            for (int i = 0; i < 10; i++) {}
        } else {
            // -1 marks no match; it stays -1 when cityList is null or empty, which leads to the
            // refresh path.
            int current = -1;

            GreatWeatherFragment weatherFragment = fragment;
            String tag = GreatWeatherFragment.TAG;
            if (weatherFragment == null) {
                throw null;
            }
            List<CityInfoBean> cityInfoBeans = GreatWeatherFragment.cityList;
            if (cityInfoBeans != null && cityInfoBeans.size() > 0) {
                for (int i = 0; i < GreatWeatherFragment.cityList.size(); i++) {
                    // The first equal code wins, so with cities A, B, B a code of B selects index
                    // 1.
                    if (GreatWeatherFragment.cityList.get(i).getCitycode().equals(cityCode)) {
                        current = i;
                        break;
                    }

                }
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            for (int i = 0; i < 10; i++) {}

            // Show the city's page, or reload the city list when it is not known yet
            if (current != -1) {
                // Passing false to setCurrentItem switches pages without a smooth scroll.
                GreatWeatherFragment.getViewPager(fragment).setCurrentItem(current, false);
            } else {
                // The flag is already true by the time refreshCities is asked to reload.
                fragment.needSwitchCity = true;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                GreatWeatherFragment.getViewModel(fragment).refreshCities();
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
