/*
 * Receives the outcome of a weather data request on behalf of one GreatCityWeatherFragment. On
 * failure it hides both loading indicators and shows a toast. On success it hides the loading
 * dialog and stops if the fragment is no longer added. Otherwise it records the update time,
 * applies the data to the fragment and its adapter, and may scroll the list to the end. It then
 * stores the real-time sky condition and refreshes the fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.greatweather.page.fragment.GreatCityWeatherFragment;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.List;
import java.util.Objects;

/**
 * 网络请求回调
 */
public class GreatCityWeatherCallback implements IResponse {

    public final GreatCityWeatherFragment fragment;

    public GreatCityWeatherCallback(GreatCityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String error, String message) {
        this.fragment.hideLoadingDialog();
        GreatCityWeatherFragment.getPresenter(this.fragment).dismissLoading();
        AppEnvironment.getInstance();
        ToastUtils.showSingleToast(AppEnvironment.SingletonHolder.INSTANCE.getContext(), SafeDecrypt.decrypt(""));
    }

    @Override
    public void onSuccess(Object o) {
        WeatherPageDataBean data = (WeatherPageDataBean) o;
        this.fragment.hideLoadingDialog();

        // The loading dialog is hidden before this check, so it disappears even for a detached
        // fragment. Every step after the check touches the fragment's views or its child fragment
        // manager.
        if (!this.fragment.isAdded()) {
            return;
        } // Means this fragment is gone.

        GreatCityWeatherFragment.getPresenter(this.fragment).dismissLoading();
        // This is set only on the success path, in epoch milliseconds.
        this.fragment.lastUpdateTime = System.currentTimeMillis();

        GreatCityWeatherFragment.applyWeatherData(this.fragment, data);
        GreatCityWeatherAdapter adapter = GreatCityWeatherFragment.getAdapter(this.fragment);
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        adapter.setWeatherData(fragmentManager, this.fragment.weatherPageData, GreatCityWeatherFragment.getCityId(this.fragment), this.fragment.cityName, GreatCityWeatherFragment.getPosition(this.fragment));

        // Either click is enough to make this true. The scroll below runs only when neither ad has
        // been clicked.
        boolean showAd = AnalyticsUtils.hasClickStartupAd() || AnalyticsUtils.hasClickUnlockAd();

        List<Integer> viewTypes = GreatCityWeatherFragment.getAdapter(this.fragment).viewTypes;
        // 列表含类型 6 且未点击过广告时，先滚动到底部，再延时执行后续任务
        if (viewTypes.contains(6) && !showAd) {
            RecyclerView recyclerView = this.fragment.recyclerView;
            // Scrolls to the last index, itemCount - 1; for 8 items that is position 7. The task
            // posted 200 ms later is given this callback, so it can still reach the fragment.
            recyclerView.scrollToPosition(GreatCityWeatherFragment.getAdapter(this.fragment).getItemCount() - 1);
            ThreadHelper.postDelayed(new ScrollToTopTask(this), 200L);
        }

        // A null result skips only this block; the adapter update and the timestamp above have
        // already run.
        if (data != null) {
            int temperature = data.realTimeWeather.temperature;
            SafeDecrypt.decrypt("");
            Objects.requireNonNull(this.fragment);
            // skyconType is stored on the fragment before refreshWeather is called, so the refresh
            // runs after the new value is in place.
            this.fragment.skyconType = data.realTimeWeather.skyconType;
            String skycon = data.realTimeWeather.skycon;
            Objects.requireNonNull(this.fragment);
            GreatCityWeatherFragment.refreshWeather(this.fragment);
        }

        if (!AppGlobalState.adEnabled) {
            Objects.requireNonNull(this.fragment);
        }
    }
}
