package unnamed;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.QueryWeatherFragment;

// a later page of the query tab: its cards are bound again once the list has settled
public final class WeatherRetryTask implements Runnable {
    public final QueryWeatherFragment fragment;
    public final WPageDataBean bean;

    public WeatherRetryTask(QueryWeatherFragment fragment, WPageDataBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (!fragment.isViewDestroyed() && fragment.queryAdapter != null) {
            fragment.queryAdapter.bind(fragment.getChildFragmentManager(), bean, fragment.cityName, fragment.cityCode, 1);
        }
    }
}
