/*
 * Reacts to each new list of main-tab data on the main activity. An empty list shows the error
 * view. A non-empty list stores the tabs, builds their fragments through the view model, and wires
 * one pager adapter into both the view pager and the tab bar. After either case, tab selections
 * the activity queued earlier are applied in order and the queue is emptied.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.starbaba.template.R;
import com.starbaba.template.module.main.MainActivity;
import com.starbaba.template.module.main.MainActivity$initData$1$1$2;
import com.starbaba.template.module.main.MainViewModel;
import com.starbaba.template.module.main.view.MainTabView;
import com.starbaba.template.module.main.view.NoSlideViewPager;
import com.obraren.tools.bean.MainTabBean;

import java.util.List;

/**
 * MainTabsObserver build tab fragments, bind tabs, and dispatch pending selections.
 */
public final class MainTabsObserver implements Observer<List<MainTabBean>> {
    /** 主 Activity 引用。 */
    public final MainActivity activity;
    /** ViewModel 引用。 */
    public final MainViewModel viewModel;

    public MainTabsObserver(MainActivity activity, MainViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(List<MainTabBean> tabs) {
        // Build fragments and bind tab views when data arrives on the main thread.
        if (tabs == null) {
            // Returning here skips the pending-selection step, so queued indexes wait for a later
            // non-null update.
            return;
        }
        if (tabs.isEmpty()) {
            // The loading view is hidden in both branches, so it does not stay visible once a
            // reply arrives.
            activity.findViewById(R.id.error_view).setVisibility(View.VISIBLE);
            if (activity.loadingView != null) {
                activity.loadingView.setVisibility(View.GONE);
            }
        } else {
            activity.tabList = tabs;
            activity.findViewById(R.id.error_view).setVisibility(View.GONE);
            if (activity.loadingView != null) {
                activity.loadingView.setVisibility(View.GONE);
            }
            ((MainTabView) activity.findViewById(R.id.tab_view)).preloadTabIcons(tabs);
            activity.tabItems = this.viewModel.buildTabs(tabs);
            activity.sectionsAdapter = new com.starbaba.template.module.main.adapter.MainSectionsPagerAdapter(activity.getSupportFragmentManager());
            activity.sectionsAdapter.registerDataSetObserver(new ObserverAdapter());
            ((NoSlideViewPager) activity.findViewById(R.id.view_pager)).addOnPageChangeListener(new MainActivity$initData$1$1$2(activity, tabs));
            // If buildTabs returned null, the adapter is created but never attached to the pager
            // or the tab bar, and only the error view is hidden.
            if (activity.tabItems != null) {
                if (activity.sectionsAdapter != null) {
                    activity.sectionsAdapter.setTabs(activity.tabItems);
                }
                ((MainTabView) activity.findViewById(R.id.tab_view)).setFragmentAdapter(activity.sectionsAdapter);
                ((NoSlideViewPager) activity.findViewById(R.id.view_pager)).setAdapter(activity.sectionsAdapter);
                ((NoSlideViewPager) activity.findViewById(R.id.view_pager)).setOffscreenPageLimit(activity.tabItems.size());
                if (activity.sectionsAdapter != null) {
                    // Tabs are set before the adapter is attached, and notifying afterwards makes
                    // the pager read the final page count.
                    activity.sectionsAdapter.notifyDataSetChanged();
                }
                ((MainTabView) activity.findViewById(R.id.tab_view)).bindTabBeans(tabs);
            }
        }
        if (activity.pendingTabs.size() > 0) {
            // Indexes are applied in the order they were queued.
            for (Integer pendingIndex : activity.pendingTabs) {
                activity.selectTab(pendingIndex);
            }
            // The queue is cleared after the loop rather than inside it, because removing entries
            // during a for-each loop would break the iteration.
            activity.pendingTabs.clear();
        }
    }
}
