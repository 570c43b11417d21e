/*
 * Shows one city's weather cards in a pull-to-refresh list. The city comes from the newInstance
 * arguments, which are read in onViewCreated. loadWeather asks ApiClient for the page data with a
 * callback object, and applyWeatherData stores the result and posts it through CityTracker.
 * currentState is set to 0 when a load starts and to GreatWeatherFragment.TARGET_STATE when data
 * is applied. The static accessors take a fragment and expose its fields and steps.
 */
package com.obraren.greatweather.page.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.tools.fragment.BaseFragment;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import unnamed.ApiClient;
import unnamed.CityTracker;
import unnamed.CityWeatherObserver;
import unnamed.GreatCityRefreshListener;
import unnamed.GreatCityWeatherCallback;
import unnamed.GreatCityWeatherObserver;

/**
 * 城市天气页：一个城市的天气卡片列表，下拉刷新
 */
public class GreatCityWeatherFragment extends BaseFragment {

    public static final String KEY_CITY_NAME = "cityName";
    public static final String KEY_CITY_ID = "cityId";
    public static final String KEY_POSITION = "position";

    public static final String EVENT_AD_REFRESH = "GREAT_HOME_AD_REFRESH";
    public static final String EVENT_REFRESH_DONE = "GREAT_HOME_REFRESH_DONE";

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public GreatCityWeatherAdapter adapter;
    public String cityName;
    public String cityId;
    public int position;
    public long lastUpdateTime;
    public String skyconType;
    public WeatherPageDataBean weatherPageData;
    public int currentState;

    public static GreatCityWeatherFragment newInstance(String cityName, String cityId, int position) {
        GreatCityWeatherFragment fragment = new GreatCityWeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CITY_NAME, cityName);
        bundle.putString(KEY_CITY_ID, cityId);
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the same adapter as getAdapter.
     */
    public static GreatCityWeatherAdapter getAdAdapter(GreatCityWeatherFragment fragment) {
        return fragment.adapter;
    }

    public static GreatCityWeatherAdapter getAdapter(GreatCityWeatherFragment fragment) {
        return fragment.adapter;
    }

    public static int getPosition(GreatCityWeatherFragment fragment) {
        return fragment.position;
    }

    /**
     * Hands back the fragment it is given.
     */
    public static GreatCityWeatherFragment getPresenter(GreatCityWeatherFragment fragment) {
        return fragment;
    }

    public static String getCityId(GreatCityWeatherFragment fragment) {
        return fragment.cityId;
    }

    public static int getCurrentState(GreatCityWeatherFragment fragment) {
        return fragment.currentState;
    }

    /**
     * Example: after loadWeather the state is 0; applying data here makes it 1 and posts this
     * cityId under EVENT_REFRESH_DONE, an event this fragment also observes.
     */
    public static void applyWeatherData(GreatCityWeatherFragment fragment, WeatherPageDataBean data) {
        fragment.weatherPageData = data;
        fragment.currentState = GreatWeatherFragment.TARGET_STATE;
        CityTracker.update(EVENT_REFRESH_DONE, fragment.cityId);
    }

    public static void refreshWeather(GreatCityWeatherFragment fragment) {
        // Only redraws the list; no data is fetched and the adapter is not notified.
        fragment.recyclerView.invalidate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.great_city_weather_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here rather than in onCreate, so cityId is null until the view
        // exists.
        Bundle arguments = getArguments();
        if (arguments != null) {
            cityName = arguments.getString(KEY_CITY_NAME);
            cityId = arguments.getString(KEY_CITY_ID);
            position = arguments.getInt(KEY_POSITION);
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        adapter = new GreatCityWeatherAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::loadWeather);
        // Both observers are tied to the view's lifecycle owner, so they stop when the view is
        // destroyed and are registered again with each new view.
        CityTracker.observe(EVENT_AD_REFRESH, getViewLifecycleOwner(), new CityWeatherObserver(this));
        CityTracker.observe(EVENT_REFRESH_DONE, getViewLifecycleOwner(), new GreatCityWeatherObserver(this));
        // Runs last, after refreshLayout is found, so the spinner that setLoading turns on can
        // show.
        loadWeather();
    }

    @Override
    public void onSelected() {
        // Fetches again only while no page data has been applied; once weatherPageData is set,
        // selecting the page does not reload it.
        if (weatherPageData == null) {
            loadWeather();
        }
    }

    public void loadWeather() {
        // The state is reset before the request, so getCurrentState reads 0 until applyWeatherData
        // runs.
        currentState = 0;
        setLoading(true);
        ApiClient.getInstance().getWeatherPageData(cityId, 1, new GreatCityWeatherCallback(this));
    }

    public Activity getAttachedActivity() {
        return getActivity();
    }

    /**
     * hideLoadingDialog and dismissLoading end in the same call, because setLoading and
     * setRefreshing both just set the refreshing flag on refreshLayout.
     */
    public void hideLoadingDialog() {
        setLoading(false);
    }

    public void dismissLoading() {
        setRefreshing(false);
    }

    public void setLoading(boolean loading) {
        // Null before onViewCreated, so calls made earlier are ignored.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(loading);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }
}
