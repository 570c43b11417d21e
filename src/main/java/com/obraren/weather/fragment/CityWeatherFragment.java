/*
 * Builds one city's weather page. onCreate takes the page index from the arguments and the city
 * from WeatherFragment.cityList. initViews sets up the card list, pull-to-refresh and a LiveData
 * observer, starts a one-minute timer for page 0 and makes the first load. A load goes through
 * refreshWeather, then a location request for page 0, then loadPage. The observer handles the
 * results, and refreshView, applyWeatherType and updateLayout reflect them on this page and on the
 * parent WeatherFragment.
 */
package com.obraren.weather.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.fragment.OubinBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.CityWeatherAdapter;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;
import com.obraren.weather.viewmodel.CityWeatherViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import unnamed.AppGlobalState;
import unnamed.LocationRefreshConsumer;
import unnamed.NetworkRetryDialog;
import unnamed.SafeDecrypt;
import unnamed.WeatherDataObserver;

/**
 * One city's page of the home tab (index 0 = the located city): its page data from the weather
 * server, rendered as a list of cards; pulled down it loads again, and the located city's page is
 * refreshed on a timer.
 */
public class CityWeatherFragment extends OubinBaseFragment {

    /**
     * Created directly in onCreate rather than through ViewModelProvider; here it only serves the
     * location request.
     */
    public CityWeatherViewModel viewModel;
    public AppCityWeatherViewModelV2 pageViewModel;
    public CityWeatherAdapter pageRenderer;
    public IModuleWidgetService widgetService;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set only for page 0. It is disposed in onDestroyView, so the timer ends with the view.
     */
    public Disposable refreshTimer;
    public NetworkRetryDialog retryDialog;

    public String cityName = "";
    public String cityKey = "";
    public int index;
    /**
     * True from the start of refreshWeather until loadPage's callback runs, whatever bean that
     * callback receives.
     */
    public boolean loading;
    /**
     * Null until a page has been stored. While it is null, refreshWeather shows the loading dialog
     * and refreshView may offer a retry.
     */
    public WPageDataBean currentBean;
    public String temperature = "";
    public String weatherType = "";
    public String weatherDesc = "";
    public int backgroundRes = R.drawable.shape_gradient_day;

    public static boolean isLoading(CityWeatherFragment fragment) {
        return fragment.loading;
    }

    public static WPageDataBean getCityData(CityWeatherFragment fragment) {
        return fragment.currentBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the arguments' keys are hidden strings: the page index is what they hold, the city is the home tab's list at that index
        index = requireArguments().getInt(SafeDecrypt.decrypt(""));
        // An index past the end of the list leaves cityName and cityKey empty rather than
        // throwing.
        if (index < WeatherFragment.cityList.size()) {
            CityInfoBean city = WeatherFragment.cityList.get(index);
            cityName = city.getNamecn();
            cityKey = city.getCitycode();
        }
        viewModel = new CityWeatherViewModel(requireActivity().getApplication());
        pageViewModel = new ViewModelProvider(this).get(AppCityWeatherViewModelV2.class);
        widgetService = ARouter.getInstance().navigation(IModuleWidgetService.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.city_weather_fragment;
    }

    @Override
    public void initViews() {
        loadingHelper = com.obraren.tools.dialog.LoadingDialog.of(getHostActivity());
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pageRenderer = new CityWeatherAdapter(cityName, getContext());
        recyclerView.setAdapter(pageRenderer);
        refreshLayout.setOnRefreshListener(() -> refreshWeather(true));
        pageViewModel.getPageLiveData().observe(getViewLifecycleOwner(), new WeatherDataObserver(this));
        // Only the located city's page polls. The first tick comes after one minute, then one
        // every minute, delivered on the main thread.
        if (index == 0) {
            refreshTimer = Observable.interval(1, 1, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                    .subscribe(new LocationRefreshConsumer(this));
        }
        // The first load is not forced; pull-down passes true instead.
        refreshWeather(false);
    }

    // the located city is located again first; then the page is asked for (from the cache while it is fresh)
    public void refreshWeather(boolean forceRefresh) {
        loading = true;
        if (currentBean == null) {
            showLoadingDialog();
        }
        if (index == 0) {
            // The Kotlin callback needs Unit returned from Java. The page loads only after the
            // location request calls back.
            viewModel.requestLocation(0, () -> {
                loadPage(forceRefresh);
                return Unit.INSTANCE;
            });
        } else {
            loadPage(forceRefresh);
        }
    }

    public void loadPage(boolean forceRefresh) {
        pageViewModel.loadPage(SafeDecrypt.decrypt(""), forceRefresh, bean -> {
            loading = false;
            return Unit.INSTANCE;
        }, 1, cityKey);
    }

    /**
     * True when the fragment is detached or has no root view, the cases where its views cannot be
     * touched.
     */
    public boolean isDataLoading() {
        return !isAdded() || rootView == null;
    }

    // the pull-down ends; a page with nothing to show offers to try again
    public void refreshView() {
        refreshLayout.setRefreshing(false);
        // Only the page currently shown, with no data, offers a retry. The dialog is created once
        // and reused, and it is dismissed once data exists or the page is no longer current.
        if (currentBean == null && getHostActivity() != null && index == WeatherFragment.currentCityIndex) {
            if (retryDialog == null) {
                retryDialog = new NetworkRetryDialog(getHostActivity(), cityKey, pageViewModel, () -> refreshWeather(true));
            }
            retryDialog.show();
        } else if (retryDialog != null) {
            retryDialog.dismiss();
        }
    }

    // the background follows the weather: rain and snow, dust and haze, else day or night
    public void applyWeatherType(String type) {
        String name = type == null ? "" : type;
        // A missing entry gives null, which is treated as day.
        Boolean night = AppGlobalState.sessionFlags.get(cityKey);
        boolean isNight = name.endsWith("NIGHT") || (night != null && night);
        // Precipitation is tested first, so a type containing both RAIN and FOG gets the rain
        // gradient, day or night. A type such as FOG_NIGHT gives the dust-night gradient.
        if (name.contains("RAIN") || name.contains("SNOW") || name.contains("SLEET") || name.contains("STORM")) {
            backgroundRes = R.drawable.shape_gradient_rain;
        } else if (name.contains("DUST") || name.contains("SAND") || name.contains("HAZE") || name.contains("FOG")) {
            backgroundRes = isNight ? R.drawable.shape_gradient_dust_night : R.drawable.shape_gradient_dust_day;
        } else {
            backgroundRes = isNight ? R.drawable.shape_gradient_night : R.drawable.shape_gradient_day;
        }
    }

    // the home tab's title bar and background show the page in view
    public void updateLayout() {
        Fragment parent = getParentFragment();
        // Pages other than the current one, or pages without data yet, leave the parent's header
        // and background untouched.
        if (parent instanceof WeatherFragment && currentBean != null && index == WeatherFragment.currentCityIndex) {
            WeatherFragment weatherFragment = (WeatherFragment) parent;
            if (weatherFragment.wallpaperLayout != null) {
                weatherFragment.wallpaperLayout.setBackgroundResource(backgroundRes);
            }
            weatherFragment.updateWeatherData(cityName, cityKey, temperature, weatherType, weatherDesc, index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer and the dialog are tied to the view, so both are released when the view goes.
        if (refreshTimer != null) {
            refreshTimer.dispose();
        }
        if (retryDialog != null) {
            retryDialog.dismiss();
        }
    }
}
