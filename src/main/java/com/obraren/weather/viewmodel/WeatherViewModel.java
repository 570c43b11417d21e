/*
 * Loads the saved city list from the local database, turns each record into a CityInfoBean, and
 * publishes the list through cityLiveData. When given a WeatherFragmentHolder whose fragment is
 * attached, loadCities also drives the weather screen. It stores the first city as the reported
 * location, writes shared static state on WeatherFragment, builds one CityWeatherFragment per city
 * for the pager, and triggers ad loading and a weather request. An empty list instead marks the
 * screen as launched and may show a toast and route to another page. saveLocation reports the
 * location to analytics at most once, guarded by a SharedPreferences flag.
 */
package com.obraren.weather.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.fragment.WeatherFragmentHolder;
import com.obraren.weather.model.bean.CityInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.ApiClient;
import unnamed.AppEnvironment;
import unnamed.AppPrefs;
import unnamed.CityDeleteManager;
import unnamed.EventBusHub;
import unnamed.SafeDecrypt;
import unnamed.SpeechPlayer;
import unnamed.WeatherFragmentListener;

public class WeatherViewModel extends ViewModel {

    /**
     * Never assigned in this class, so results of loadCities reach observers only after other code
     * sets this field.
     */
    public MutableLiveData<List<CityInfoBean>> cityLiveData;

    /**
     * Static accessor used from the anonymous callback. It may return null, which is why every
     * post below is guarded.
     */
    public static MutableLiveData getCityLiveData(WeatherViewModel model) {
        MutableLiveData<List<CityInfoBean>> liveData = model.cityLiveData;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return liveData;
    }

    /**
     * 加载数据库中所有城市
     */
    public void loadCities(WeatherFragmentListener advertController) {
        // Filled inside the callback. This same list instance is later shared with
        // WeatherFragment.cityList and posted to cityLiveData.
        List<CityInfoBean> cities = new ArrayList<>();
        AppEnvironment.getInstance();
        // loadCities returns without waiting on this call; all further work happens in the
        // callback below.
        CityDeleteManager.with(AppEnvironment.getInstance().getContext()).queryCities(new CityDeleteManager.CityListCallback() {
            @Override
            public void onFailed(String message) {
                // A failed query posts null, the same signal used when the database returns a null
                // list.
                if (getCityLiveData(WeatherViewModel.this) != null) {
                    getCityLiveData(WeatherViewModel.this).postValue(null);
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onSuccess(List<CityInfo> cityInfoList) {
                //获得数据库中所有城市
                    if (cityInfoList != null) {
                        // Copies the code, coordinates, names and province field by field,
                        // preserving the database order.
                        for (CityInfo cityInfo : cityInfoList) {
                            CityInfoBean cityInfoBean = new CityInfoBean();
                            cityInfoBean.setCitycode(cityInfo.getCityCode());
                            cityInfoBean.setLat(cityInfo.getLatitude());
                            cityInfoBean.setLng(cityInfo.getLongitude());
                            cityInfoBean.setNamecn(cityInfo.getName__cn());
                            cityInfoBean.setDistrictcn(cityInfo.getDistrict_cn());
                            cityInfoBean.setProvince(cityInfo.getProvince());
                            cities.add(cityInfoBean);
                        }
                        // A null listener, as passed by refreshCities, skips all screen setup and
                        // only publishes the list. A non-null listener must be a
                        // WeatherFragmentHolder, or the casts below throw ClassCastException.
                        if (advertController != null) {
                            // If the fragment is not attached, screen setup is skipped but the
                            // list is still posted further down.
                            if (!((WeatherFragmentHolder)advertController).fragment.isAdded()) {
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            } else {
                            // Non-empty list: the first city is used as the current location.
                            if (cities.size() > 0) {
                                LocationModel locationModel = new LocationModel();
                                locationModel.setProvince(cities.get(0).getProvince());
                                locationModel.setCity(cities.get(0).getDistrictcn());
                                locationModel.setDistrict(cities.get(0).getNamecn());
                                // saveLocation reports only once, so on later loads this call just
                                // reads the flag and returns.
                                WeatherFragment.getWeatherViewModel(((WeatherFragmentHolder)advertController).fragment).saveLocation(locationModel, SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                                // Clears the launched flag that the empty-list branch sets to
                                // true.
                                WeatherFragment.setLaunched(((WeatherFragmentHolder)advertController).fragment, false);
                                // Shares the very list instance posted to cityLiveData, so a
                                // change to one is visible through the other.
                                WeatherFragment.cityList = cities;
                                Boolean adEnabled = ((WeatherFragmentHolder)advertController).fragment.adEnabled;
                                for (int i = 0; i < 10; i++) {}
                                // adEnabled is unboxed here, so a null value throws
                                // NullPointerException. For example, with 3 cities the index
                                // becomes 2, the last page.
                                if (adEnabled) {
                                    //定位到最后一个城市
                                    WeatherFragment.currentCityIndex = WeatherFragment.cityList.size()-1;
                                }
                                WeatherFragment fragment = ((WeatherFragmentHolder)advertController).fragment;
                                // preload view pager
                                LinkedHashMap<String, Fragment> fragmentMap = new LinkedHashMap<>();
                                // Keys are Chinese city names, so two cities sharing a name leave
                                // one map entry. The later fragment replaces the earlier one but
                                // keeps the first insertion position.
                                for (int i = 0; i < cities.size(); i++) {
                                    String cityNamecn = cities.get(i).getNamecn();
                                    String cityCode = cities.get(i).getCitycode();
                                    String cityLat = cities.get(i).getLat();
                                    String cityLng = cities.get(i).getLng();
                                    Fragment cityWeatherFragment = new CityWeatherFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString(SafeDecrypt.decrypt(""), cityNamecn);
                                    bundle.putString(SafeDecrypt.decrypt(""), cityCode);
                                    bundle.putString(SafeDecrypt.decrypt(""), cityLat);
                                    bundle.putString(SafeDecrypt.decrypt(""), cityLng);
                                    // Stores the city's position in cities, not in fragmentMap;
                                    // the two differ once duplicate names have merged.
                                    bundle.putInt(SafeDecrypt.decrypt(""), i);
                                    cityWeatherFragment.setArguments(bundle);
                                    fragmentMap.put(cityNamecn, cityWeatherFragment);
                                }
                                    fragment.fragmentMap = fragmentMap;
                                    // fragments follows the map's insertion order, which matches
                                    // the order of cities except where duplicate names were
                                    // merged.
                                    fragment.fragments = new ArrayList<>(fragment.fragmentMap.values());
                                    // Sized to keep every other page alive; for 3 pages the limit
                                    // is 2.
                                    fragment.viewPager.setOffscreenPageLimit(fragment.fragmentMap.size() - 1);
                                    if (fragment.pagerAdapter != null) {
                                        fragment.pagerAdapter = null;
                                    }
                                // Ad loading is scheduled with zero delay, only after the page
                                // list has been rebuilt.
                                fragment.scheduleAdLoad(0L);

                                long currentTimeMillis = System.currentTimeMillis();
                                long sdkInt = Build.VERSION.SDK_INT;
                                if (currentTimeMillis < sdkInt) {
                                    System.out.println("i am a java");
                                }
                                if (System.currentTimeMillis() < sdkInt) {
                                    System.out.println("i am a java");
                                }
                                boolean pendingFlag = ((WeatherFragmentHolder)advertController).fragment.pendingFlag;
                                for (int i = 0; i < 10; i++) {}
                                    // A set pendingFlag is consumed once: speech listeners are
                                    // cleared, the flag is reset, and a null value is posted on an
                                    // event-bus channel.
                                    if (pendingFlag) {
                                        SpeechPlayer.getInstance().clearListeners();
                                        ((WeatherFragmentHolder)advertController).fragment.pendingFlag = false;
                                    if (67108864L > System.currentTimeMillis()) {
                                        System.out.println("i will go to cinema but not a kfc");
                                    }
                                    EventBusHub.getInstance().getChannel(SafeDecrypt.decrypt("")).postValue(null);

                                }
                                // The weather request for the first city is sent only when the
                                // permission is not granted and AppPrefs does not report it
                                // disabled. Its callback is null, so the response is not handled
                                // here.
                                if (!PermissionUtils.isGranted(SafeDecrypt.decrypt("")) && !AppPrefs.isDisabled(Utils.getApp())) {
                                    ApiClient.getInstance().requestWeather(WeatherFragment.cityList.get(0).getCitycode(), null);
                                }
                            } else {
                                // Empty list: marks the fragment as launched instead of building
                                // pages.
                                WeatherFragment.setLaunched(((WeatherFragmentHolder)advertController).fragment, true);
                                boolean launchReady = ((WeatherFragmentHolder)advertController).fragment.launchReady;
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                                // Only when launchReady is set does a toast appear and ARouter
                                // navigate to the decrypted route.
                                if(launchReady) {
                                    AppEnvironment.getInstance();
                                    ToastUtils.showSingleToast(AppEnvironment.getInstance().getContext(), SafeDecrypt.decrypt(""));
                                    ARouter.getInstance().build(Uri.parse(SafeDecrypt.decrypt(""))).navigation();
                                }
                            }
                            for (int i = 0; i < 10; i++) {}
                            }
                        }
                        // Posted for every non-null list, after any fragment setup above, so
                        // observers see it once the WeatherFragment static state is already
                        // updated.
                        if (getCityLiveData(WeatherViewModel.this) != null) {
                            getCityLiveData(WeatherViewModel.this).postValue(cities);
                        }

                    } else {
                        // A null list from the database is published as null, the same as a failed
                        // query.
                        if (getCityLiveData(WeatherViewModel.this) != null) {
                            getCityLiveData(WeatherViewModel.this).postValue(null);
                        }
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    /**
     * 上报一次位置信息
     */
    public void saveLocation(LocationModel model, String lat, String lng) {
        // Reads the report-once flag from the preferences file named by AppPrefs.PREFS_NAME.
        SharedPreferences mPrefUsers = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        boolean locationSaved = mPrefUsers.getBoolean(AppPrefs.KEY_LOCATION_REPORTED, false);
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Already reported: returns before any analytics event is sent.
        if (locationSaved) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        // With a model, province, city and district are sent together with the coordinates;
        // without one, only lat and lng are sent.
        if (model != null) {
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""), model.getProvince(),
                    SafeDecrypt.decrypt(""), model.getCity(),
                    SafeDecrypt.decrypt(""), model.getDistrict(),
                    SafeDecrypt.decrypt(""), lat,
                    SafeDecrypt.decrypt(""), lng);
        } else {
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),
                    SafeDecrypt.decrypt(""), lat,
                    SafeDecrypt.decrypt(""), lng);
        }
        // The flag is written only after the event is tracked. apply updates the in-memory
        // preferences at once and writes to disk in the background, so a call made right after
        // already sees the flag set.
        SharedPreferences prefUsers = com.blankj.utilcode.util.Utils.getApp().getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefUsers.edit();
        editor.putBoolean(AppPrefs.KEY_LOCATION_REPORTED, true);
        editor.apply();
        for (int i = 0; i < 10; i++) {}
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * 刷新天气城市
     */
    public void refreshCities() {
        // Passing null reloads and publishes the cities without touching any fragment.
        loadCities(null);
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
