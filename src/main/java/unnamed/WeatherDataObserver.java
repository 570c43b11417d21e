/*
 * A LiveData observer that applies a city's page data to its CityWeatherFragment. Updates are
 * ignored while the fragment reports loading. Otherwise it dismisses the loading helper, posts a
 * RefreshStateEvent, and on null data refreshes the view and shows a toast. On real data it stores
 * sunrise and sunset times, binds the page at once or schedules a rebind, and copies weather
 * fields into the fragment. The first page also pushes its update time to the parent fragment and
 * refreshes the widget.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.viewmodel.CityWeatherViewModel;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class WeatherDataObserver implements Observer {
    public final CityWeatherFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        CityWeatherFragment fragment = this.fragment;
        WPageDataBean wPageDataBean = (WPageDataBean) obj;
        // Returning here leaves the loading helper visible and posts no event.
        if (fragment.isDataLoading()) {
            return;
        }
        fragment.loadingHelper.dismiss();
        // Posted before the null check, so subscribers are notified on both the null and the
        // normal path.
        EventBus.getDefault().post(new RefreshStateEvent(false, true));
        // Null data keeps the previous currentBean and fields; only the view is refreshed and a
        // toast shown.
        if (wPageDataBean == null) {
            fragment.refreshView();
            AppEnvironment.getInstance();
            ToastUtils.showSingleToast(AppEnvironment.getInstance().getContext(), SafeDecrypt.decrypt(""));
            return;
        }
        CityWeatherViewModel viewModel = fragment.viewModel;
        String cityKey = fragment.cityKey;
        String sunriseTime = wPageDataBean.realTimeWeather.getSunriseTime();
        String sunsetTime = wPageDataBean.realTimeWeather.getSunsetTime();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(cityKey, SafeDecrypt.decrypt(""));
        Map map = AppGlobalState.sessionFlags;
        Intrinsics.checkNotNullExpressionValue(map, SafeDecrypt.decrypt(""));
        // Stores the merged sunrise and sunset value under this city's key in a shared static map,
        // so a later update for the same city overwrites it.
        map.put(cityKey, AnnotationUtils.mergeTimes(sunriseTime, sunsetTime));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        fragment.applyWeatherType(wPageDataBean.realTimeWeather.getWeatherType());
        // The first data for a fragment binds immediately; later updates run CityWeatherLoadTask
        // after a 300 ms delay.
        if (fragment.currentBean == null) {
            fragment.pageRenderer.bindCityData(fragment.getChildFragmentManager(), wPageDataBean, fragment.cityKey, fragment.cityName, fragment.index);
        } else {
            ThreadHelper.postDelayed(new CityWeatherLoadTask(fragment, wPageDataBean), 300L);
        }
        // Assigned after the branch above, so the next update sees a non-null bean and takes the
        // delayed path.
        fragment.currentBean = wPageDataBean;
        fragment.temperature = wPageDataBean.realTimeWeather.getTemperature() + SafeDecrypt.decrypt("");
        fragment.weatherType = wPageDataBean.realTimeWeather.getWeatherType();
        fragment.weatherDesc = wPageDataBean.realTimeWeather.getWeatherCustomDesc();
        fragment.updateLayout();
        // Only the page at index 0 updates the parent's time and the home widget.
        if (fragment.index == 0) {
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof WeatherFragment) {
                ((WeatherFragment) parentFragment).setUpdateTime(CurrentDateUtil.getCurrentDate());
            }
            if (fragment.getHostActivity() != null) {
                IModuleWidgetService iModuleWidgetService = fragment.widgetService;
                // The widget service may be absent, in which case the widget is not refreshed.
                if (iModuleWidgetService != null) {
                    iModuleWidgetService.refreshWidget(fragment.getHostActivity());
                }
            }
        }
        // Runs after all fields above are set, so the refresh uses the new data.
        fragment.refreshView();
    }

    public WeatherDataObserver(CityWeatherFragment cityWeatherFragment) {
        this.fragment = cityWeatherFragment;
    }
}
