/*
 * Deferred rendering step for one city weather page: when run, it passes the captured
 * WPageDataBean to the fragment's pageRenderer together with the fragment's child fragment
 * manager, city key, city name and page index.
 */
package unnamed;

import android.os.Build;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.CityWeatherFragment;

public final class CityWeatherLoadTask implements Runnable {
    public final CityWeatherFragment fragment;
    public final WPageDataBean bean;

    @Override
    public final void run() {
        CityWeatherFragment fragment = this.fragment;
        WPageDataBean bean = this.bean;
        // The fragment's fields are read when run executes, not at construction, so any values
        // changed before then are the ones used.
        fragment.pageRenderer.bindCityData(fragment.getChildFragmentManager(), bean, fragment.cityKey, fragment.cityName, fragment.index);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public CityWeatherLoadTask(CityWeatherFragment fragment, WPageDataBean bean) {
        super();
        this.fragment = fragment;
        this.bean = bean;
    }
}
