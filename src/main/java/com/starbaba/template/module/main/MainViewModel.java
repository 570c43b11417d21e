/*
 * Builds the main tab list and turns it into page fragments. loadTabs creates each MainTabBean
 * from two numbers, a title, a route path and two icons. It sorts the beans with MainTabComparator
 * and publishes the list through tabs, while index holds the tab to select. buildTabs resolves
 * each bean's path through ARouter and keeps only results that are Fragments. handleClick reruns
 * loadTabs, which replaces the list in tabs with a fresh one.
 */
package com.starbaba.template.module.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.bean.MainTabBean;
import com.starbaba.template.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AnalyticsUtils;
import unnamed.MainTabComparator;

public class MainViewModel extends AndroidViewModel {
    public final MutableLiveData<List<MainTabBean>> tabs = new MutableLiveData<>();
    public final MutableLiveData<Integer> index = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadTabs() {
        Application app = getApplication();
        // Seven tabs are always added, plus one more when isReviewMode is true, so tabs carries 7
        // or 8 entries.
        List<MainTabBean> list = new ArrayList<>();
        list.add(new MainTabBean(1, 0, app.getString(R.string.main_tab_weather), "/weather/WeatherFragment",
                R.drawable.main_tab_weather_selected, R.drawable.main_tab_weather));
        list.add(new MainTabBean(2, 1, app.getString(R.string.main_tab_15days), "/page/fragment/GreatDaysOutSideFragment",
                R.drawable.main_tab_15days_selected, R.drawable.main_tab_15days));
        list.add(new MainTabBean(3, 2, app.getString(R.string.main_tab_air), "/weather/EnjoyWeatherAirQualityFragment",
                R.drawable.main_tab_air_selected, R.drawable.main_tab_air));
        list.add(new MainTabBean(4, 3, app.getString(R.string.main_tab_utils), "/page/fragment/GreatUtilsFragment",
                R.drawable.main_tab_utils_selected, R.drawable.main_tab_utils));
        list.add(new MainTabBean(5, 4, app.getString(R.string.query_tab), "/query/QueryWeatherFragment",
                R.drawable.main_tab_query_selected, R.drawable.main_tab_query));
        // The calendar and health tabs reuse the 15-day and air icons.
        list.add(new MainTabBean(7, 6, app.getString(R.string.main_tab_calendar), "/calendar/CalendarFragment",
                R.drawable.main_tab_15days_selected, R.drawable.main_tab_15days));
        list.add(new MainTabBean(8, 7, app.getString(R.string.main_tab_health), "/keephealth/KeepHealthFragment",
                R.drawable.main_tab_air_selected, R.drawable.main_tab_air));
        // The tab with id 6 is added last and only when AnalyticsUtils.isReviewMode() returns
        // true.
        if (AnalyticsUtils.isReviewMode()) {
            list.add(new MainTabBean(6, 5, app.getString(R.string.main_tab_review), "/page/fragment/ReviewHomeFragment",
                    R.drawable.main_tab_utils_selected, R.drawable.main_tab_utils));
        }
        // Sorting after all the adds means insertion order does not decide tab order;
        // MainTabComparator does.
        Collections.sort(list, MainTabComparator.instance);
        // LiveData.setValue must be called on the main thread; active observers then receive the
        // new list.
        tabs.setValue(list);
    }

    public List<Fragment> buildTabs(List<MainTabBean> tabList) {
        List<Fragment> fragments = new ArrayList<>();
        for (MainTabBean tab : tabList) {
            // navigation() returns Object, so any result that is not a Fragment, null included, is
            // skipped. The returned list can therefore be shorter than tabList.
            Object fragment = ARouter.getInstance().build(tab.getPath()).navigation();
            if (fragment instanceof Fragment) {
                fragments.add((Fragment) fragment);
            }
        }
        return fragments;
    }

    public void handleClick() {
        loadTabs();
    }
}
