/*
 * Page-change listener that copies each newly selected page position into the static
 * MainActivity.tabIndex. onTabChanged writes that same field, so whichever runs last decides its
 * value.
 */
package com.starbaba.template.module.main;

import androidx.viewpager.widget.ViewPager;

import com.obraren.tools.bean.MainTabBean;

import java.util.List;

public final class MainActivity$initData$1$1$2 extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;
    public final List<MainTabBean> tabs;

    public MainActivity$initData$1$1$2(MainActivity activity, List<MainTabBean> tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.tabIndex = position;
    }
}
