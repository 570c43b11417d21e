/*
 * Serves a list of fragments to a ViewPager, one per position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page's fragment is moved to resumed.
 * setTabs replaces the list's contents in place, and getItem indexes straight into it, so
 * positions must be below getCount.
 */
package com.starbaba.template.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> tabs = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setTabs(List<Fragment> fragments) {
        tabs.clear();
        tabs.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabs.get(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }
}
