/*
 * Hosts the main tabs and their pages. onCreate makes this activity the tab bar's change listener.
 * initData then gets the MainViewModel, observes its tab list and selected index, seeds the index
 * from the launch intent's tab_index extra and asks the model to build the tabs. Index changes go
 * through selectTab, which queues them while no tab list is set. A tab picked in the bar comes
 * back through onTabChanged, which turns the pager without animation. onResume posts
 * MainLaunchTask to the tab bar, so it runs on a later message-loop pass rather than inside
 * onResume.
 */
package com.starbaba.template.module.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.tools.bean.MainTabBean;
import com.starbaba.template.R;
import com.starbaba.template.module.main.adapter.MainSectionsPagerAdapter;
import com.starbaba.template.module.main.view.MainTabView;
import com.starbaba.template.module.main.view.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLauncher;
import unnamed.MainActivityClickListener;
import unnamed.MainActivityIntObserver;
import unnamed.MainLaunchTask;
import unnamed.MainTabsObserver;

public class MainActivity extends AppCompatActivity implements MainTabView.OnTabChangedListener {
    public static final String EXTRA_TAB_INDEX = "tab_index";
    /**
     * Static, so it outlives any one activity; both onTabChanged and the page-change listener
     * write it.
     */
    public static int tabIndex;
    public static int REQUEST_INDEX;

    public MainViewModel viewModel;
    public List<MainTabBean> tabList;
    public List<Fragment> tabItems;
    public MainSectionsPagerAdapter sectionsAdapter;
    public View loadingView;
    /**
     * Collects indexes that selectTab received while tabList was still null.
     */
    public final List<Integer> pendingTabs = new ArrayList<>();
    public AdLauncher adLauncher;
    public boolean launchDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingView = findViewById(R.id.loading_view);
        ((MainTabView) findViewById(R.id.tab_view)).setListener(this);
        findViewById(R.id.error_view).setOnClickListener(new MainActivityClickListener(this));
        adLauncher = new AdLauncher();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.tab_view).post(new MainLaunchTask(this));
    }

    public String getCurrentChannel() {
        return getString(R.string.app_channel);
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.tabs.observe(this, new MainTabsObserver(this, viewModel));
        viewModel.index.observe(this, new MainActivityIntObserver(this));
        // The extra is read only when present, so a missing extra leaves index unset rather than
        // forcing tab 0.
        if (getIntent().hasExtra(EXTRA_TAB_INDEX)) {
            viewModel.index.setValue(getIntent().getIntExtra(EXTRA_TAB_INDEX, 0));
        }
        viewModel.loadTabs();
    }

    public void handleIndexChange(Integer index) {
        selectTab(index);
    }

    public void selectTab(Integer index) {
        MainTabView tabView = findViewById(R.id.tab_view);
        // Before the tab list arrives the index is only queued. Afterwards, null or out-of-range
        // indexes are dropped; for example, 5 with 5 tabs is ignored.
        if (tabList == null) {
            pendingTabs.add(index);
        } else if (index != null && index >= 0 && index < tabView.getTabCount()) {
            tabView.getTabAt(index).select();
        }
    }

    // the page of the tab with this id is made ahead of being shown
    public void initTab(int id) {
        // There is nothing to prepare until both the tab list and the pager adapter exist.
        if (tabList == null || sectionsAdapter == null) {
            return;
        }
        NoSlideViewPager viewPager = findViewById(R.id.view_pager);
        // Bounded by both sizes, since buildTabs can return fewer fragments than there are tabs
        // when a route yields no Fragment.
        for (int i = 0; i < tabList.size() && i < sectionsAdapter.getCount(); i++) {
            if (tabList.get(i).getId() == id) {
                // instantiateItem must sit between startUpdate and finishUpdate. finishUpdate
                // commits the fragment transaction the adapter opened, so the page is built before
                // anyone switches to it.
                sectionsAdapter.startUpdate(viewPager);
                sectionsAdapter.instantiateItem(viewPager, i);
                sectionsAdapter.finishUpdate(viewPager);
            }
        }
    }

    @Override
    public void onTabChanged(MainTabBean tab) {
        // Looks up the tab's position in tabList by equals; with 8 tabs, a match gives 0 to 7.
        tabIndex = tabList.indexOf(tab);
        // The pager is moved only when the adapter exists and has a page at that position.
        if (sectionsAdapter != null && tabIndex < sectionsAdapter.getCount()) {
            ((NoSlideViewPager) findViewById(R.id.view_pager)).setCurrentItem(tabIndex);
        }
    }
}
