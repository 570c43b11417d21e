/*
 * Hosts one pager page per saved city, with a title and a dot indicator. onViewCreated wires the
 * views, two banner AdWorkers and a page listener. It then observes the view model's city list and
 * three CityTracker events before asking the view model to refresh cities. updateCityList rebuilds
 * the page fragments and adapter from a city list, clamps the current index, and refreshes the
 * dots and title. The city lists and index fields are static, so every instance shares them and
 * they outlive any one view.
 */
package com.obraren.greatweather.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.obraren.greatweather.R;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.viewmodel.WeatherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CityCodeObserver;
import unnamed.CityListObserver;
import unnamed.CityTracker;
import unnamed.FragmentRefreshObserver;
import unnamed.GreatWeatherPageListener;
import unnamed.WeatherChangeObserver;

/**
 * 首页：按城市分页的天气，顶部城市名与页码指示
 */
public class GreatWeatherFragment extends Fragment {

    public static final String TAG = "GreatWeatherFragment";
    /**
     * The value that GreatCityWeatherFragment.applyWeatherData writes as its state once data is
     * in.
     */
    public static final int TARGET_STATE = 1;

    public static final String EVENT_SWITCH_CITY = "GREAT_HOME_SWITCH_CITY";
    public static final String EVENT_AD_RELOAD = "GREAT_HOME_AD_RELOAD";
    public static final String EVENT_WEATHER_CHANGED = "GREAT_HOME_WEATHER_CHANGED";

    /**
     * Holds the list passed to updateCityList itself, not a copy.
     */
    public static List<CityInfoBean> cityList = new ArrayList<>();
    public static List<CityInfoBean> cityInfoList = new ArrayList<>();
    public static int currentIndex;
    public static int selectedPosition;
    public static int currentPosition;

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public TextView titleText;
    public View emptyView;
    public FrameLayout container;
    public FrameLayout weatherContainer;
    public AdWorker contentLoader;
    public AdWorker weatherLoader;
    public WeatherViewModel viewModel;
    /**
     * Insertion order matches the pager order, which getFragmentAt relies on.
     */
    public LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
    public MainSectionsPagerAdapter pagerAdapter;
    public boolean needVoiceBroadcast;
    public boolean needSwitchCity;
    public boolean selectLastCity;
    public boolean weatherChanged;

    public static ViewPager getViewPager(GreatWeatherFragment fragment) {
        return fragment.viewPager;
    }

    public static int getCurrentIndex(GreatWeatherFragment fragment) {
        // Ignores its argument and returns the shared static index.
        return currentIndex;
    }

    public static FrameLayout getContainer(GreatWeatherFragment fragment) {
        return fragment.container;
    }

    public static AdWorker getContentLoader(GreatWeatherFragment fragment) {
        return fragment.contentLoader;
    }

    public static FrameLayout getWeatherContainer(GreatWeatherFragment fragment) {
        return fragment.weatherContainer;
    }

    public static AdWorker getWeatherLoader(GreatWeatherFragment fragment) {
        return fragment.weatherLoader;
    }

    /**
     * Returns the same view model as getViewModel.
     */
    public static WeatherViewModel getLocationHandler(GreatWeatherFragment fragment) {
        return fragment.viewModel;
    }

    public static WeatherViewModel getViewModel(GreatWeatherFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Shows exactly one of the empty view and the pager.
     */
    public static void setShowEmpty(GreatWeatherFragment fragment, boolean empty) {
        fragment.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        fragment.viewPager.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public static Fragment getFragmentAt(GreatWeatherFragment fragment, int index) {
        // Copies the values in insertion order, so index i is the i-th page; an index outside 0 to
        // size-1 gives null.
        List<Fragment> fragments = new ArrayList<>(fragment.fragmentMap.values());
        return index >= 0 && index < fragments.size() ? fragments.get(index) : null;
    }

    public static void updateCityList(GreatWeatherFragment fragment, List<CityInfoBean> cities) {
        cityList = cities;
        LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
        for (int i = 0; i < cities.size(); i++) {
            CityInfoBean city = cities.get(i);
            // Keyed by city code: a repeated code keeps its first slot but holds the later city's
            // fragment.
            fragmentMap.put(city.getCitycode(), GreatCityWeatherFragment.newInstance(city.getNamecn(), city.getCitycode(), i));
        }
        fragment.fragmentMap = fragmentMap;
        // A new adapter is built each time instead of updating the old one, with a fresh fragment
        // for each city.
        fragment.pagerAdapter = new MainSectionsPagerAdapter(fragment.getChildFragmentManager());
        fragment.pagerAdapter.setFragments(new ArrayList<>(fragmentMap.values()));
        fragment.viewPager.setAdapter(fragment.pagerAdapter);
        // Clamp example: currentIndex 3 with 2 cities becomes 1; with an empty list it becomes -1,
        // which the bounds check in refreshWeather then skips.
        if (currentIndex >= cities.size()) {
            currentIndex = cities.size() - 1;
        }
        selectedPosition = currentIndex;
        currentPosition = currentIndex;
        // Runs after setAdapter, so the jump applies to the new pages; false skips the scroll
        // animation.
        fragment.viewPager.setCurrentItem(currentIndex, false);
        fragment.rebuildIndicator(cities.size(), currentIndex);
        fragment.refreshWeather();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.great_weather_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.view_pager);
        indicatorLayout = view.findViewById(R.id.ll_indicator);
        titleText = view.findViewById(R.id.tv_city_name);
        emptyView = view.findViewById(R.id.tv_empty);
        container = view.findViewById(R.id.fl_ad_container);
        weatherContainer = view.findViewById(R.id.fl_weather_ad_container);
        contentLoader = createAdWorker(container);
        weatherLoader = createAdWorker(weatherContainer);
        viewPager.addOnPageChangeListener(new GreatWeatherPageListener(this));

        viewModel = new ViewModelProvider(this).get(WeatherViewModel.class);
        // The view model can outlive this view, so an existing LiveData is kept and only a missing
        // one is created.
        if (viewModel.cityLiveData == null) {
            viewModel.cityLiveData = new MutableLiveData<>();
        }
        viewModel.cityLiveData.observe(getViewLifecycleOwner(), new CityListObserver(this));
        CityTracker.observe(EVENT_SWITCH_CITY, getViewLifecycleOwner(), new CityCodeObserver(this));
        CityTracker.observe(EVENT_AD_RELOAD, getViewLifecycleOwner(), new FragmentRefreshObserver(this));
        CityTracker.observe(EVENT_WEATHER_CHANGED, getViewLifecycleOwner(), new WeatherChangeObserver(this));
        viewModel.refreshCities();
    }

    private AdWorker createAdWorker(FrameLayout adContainer) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(adContainer);
        // requireActivity throws if the fragment is not attached to an activity.
        return new AdWorker(requireActivity(), new SceneAdRequest(""), params, null);
    }

    public void onCityQueryFinished() {
        // One-shot: jumps to the last city, for example item 3 of 4, then clears the flag;
        // selectLastCity is cleared either way.
        if (needSwitchCity) {
            needSwitchCity = false;
            viewPager.setCurrentItem(cityList.size() - 1, false);
        }
        selectLastCity = false;
    }

    public void rebuildIndicator(int count, int selected) {
        indicatorLayout.removeAllViews();
        // Zero or one city shows no dots.
        if (count <= 1) {
            return;
        }
        int size = getResources().getDimensionPixelSize(R.dimen.cpt_5dp);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Each dot is size by size (the cpt_5dp dimension), with a gap of the same size after
            // it. Example: count 3 and selected 1 give three dots, with only the middle one in the
            // selected drawable.
            params.rightMargin = size;
            dot.setBackgroundResource(i == selected ? R.drawable.corner_12_solid_ff6a7a93 : R.drawable.corner_12_solid_336a7a93);
            indicatorLayout.addView(dot, params);
        }
    }

    public void refreshWeather() {
        // Keeps currentPosition in step with currentIndex even when no title can be set.
        currentPosition = currentIndex;
        if (cityList != null && currentIndex >= 0 && currentIndex < cityList.size()) {
            titleText.setText(cityList.get(currentIndex).getNamecn());
        }
    }
}
