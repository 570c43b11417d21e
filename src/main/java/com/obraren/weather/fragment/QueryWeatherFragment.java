/*
 * Shows the query tab as a list whose content depends on one LiveData of page data. On each
 * resume, and each time the refresh layout's ooOo0Ooo listener fires, loadWeather asks
 * CityDeleteManager for the managed cities. It takes the first city's code and name and requests
 * that city's weather page from ApiClient2. The result goes into pageLiveData, which a
 * WeatherQueryObserver watches for the life of the view; an empty list or a failure stores null
 * instead. onLoadFinished calls oooO0Ooo on the refresh layout, and isViewDestroyed reports
 * whether the fragment has lost its view.
 */
package com.obraren.weather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obraren.database.bean.CityInfo;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.WeatherQueryAdapter;

import java.util.List;

import unnamed.ApiClient2;
import unnamed.AppGlobalState;
import unnamed.CityDeleteManager;
import unnamed.ViewExtensionsKt;
import unnamed.WeatherQueryObserver;

// the "query weather" tab: search, the saved cities with their weather, adding a city by province
@Route(path = "/query/QueryWeatherFragment")
public class QueryWeatherFragment extends Fragment {
    public static int PAGE_TYPE = 0;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public WeatherQueryAdapter queryAdapter;
    public LottieAnimationView weatherAnimView;
    public WPageDataBean pageData;
    public String cityName = "";
    public String cityCode = "";
    public Boolean lastStateFlag;
    public String lastAnimation;
    /**
     * Holds the last loaded page, or null when there is no city or a request failed; an observer
     * only receives values while its lifecycle is at least started.
     */
    public final MutableLiveData<WPageDataBean> pageLiveData = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_weather, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        weatherAnimView = view.findViewById(R.id.lottie_weather);
        // If the Lottie animation cannot be loaded, the view shows a fixed drawable instead of
        // staying blank.
        weatherAnimView.setFailureListener(error -> weatherAnimView.setImageResource(R.drawable.shape_ff33abfa_crn24));
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Pulling the list down reloads it through the same path onResume uses.
        refreshLayout.ooOo0Ooo = layout -> loadWeather();
        recyclerView = view.findViewById(R.id.rv_query);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        queryAdapter = new WeatherQueryAdapter();
        recyclerView.setAdapter(queryAdapter);
        // Bound to the view lifecycle rather than the fragment's, so the observer of a destroyed
        // view is removed and a recreated view does not end up with two.
        pageLiveData.observe(getViewLifecycleOwner(), new WeatherQueryObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the page follows the current list of managed cities each
        // time the tab comes back.
        loadWeather();
    }

    // the page of the first saved city, which the tab's cards show
    public void loadWeather() {
        CityDeleteManager.getInstance(requireContext()).queryManagedCities(new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cities) {
                // A null or empty city list clears the page rather than keeping the previous
                // city's data.
                if (cities == null || cities.isEmpty()) {
                    // setValue must run on the main thread; the network callbacks below use
                    // postValue, which works from any thread.
                    pageLiveData.setValue(null);
                    return;
                }
                // Only the first managed city is loaded, and its code and name are kept on the
                // fragment as the current city.
                cityCode = cities.get(0).getCityCode();
                cityName = cities.get(0).getName__cn();
                ApiClient2.getInstance().requestByCityCode(cityCode, new IResponse<WPageDataBean>() {
                    @Override
                    public void onSuccess(WPageDataBean data) {
                        if (data != null && data.realTimeWeather != null) {
                            // Stores the isNight result for this city's sunrise and sunset times,
                            // keyed by city code, before posting, so the flag is already in place
                            // when the page is delivered.
                            AppGlobalState.sessionFlags.put(cityCode, ViewExtensionsKt.isNight(
                                    data.realTimeWeather.getSunriseTime(), data.realTimeWeather.getSunsetTime()));
                        }
                        // Also posts a null page, which clears the tab in the same way as a
                        // failure.
                        pageLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        pageLiveData.postValue(null);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                pageLiveData.setValue(null);
            }
        });
    }

    public boolean isViewDestroyed() {
        // Either condition alone counts as destroyed.
        return !isAdded() || getView() == null;
    }

    public void onLoadFinished() {
        // refreshLayout is null until onViewCreated has run.
        if (refreshLayout != null) {
            refreshLayout.oooO0Ooo();
        }
    }
}
