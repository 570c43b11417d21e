/*
 * Keeps a MainTabView's tab styling in step with the selection. On select, every tab that has both
 * a custom view and a tag bean is set to its unselected icon and text colour. The chosen tab is
 * then highlighted, recorded as currentTabId and used as the activity title, and its red point is
 * cleared. Its tag bean is passed to the view's tab-change listener. Reselect only looks up the
 * adapter item at the current position, and unselect does nothing. Every select path ends with one
 * tracking call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brittle.gtsallocat.R;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.starbaba.template.module.main.view.MainTabView;
import com.obraren.tools.bean.MainTabBean;
import com.obraren.tools.fragment.LayoutBaseFragment;

import java.util.Objects;

public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MainTabView tabView;

    public MainTabSelectedListener(MainTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // 每次切换Tab，都将所有Tab还原
        MainTabView tabView = this.tabView;

        // The loop also covers the tab being selected, so the highlight applied afterwards
        // overrides its reset. Tabs lacking a custom view, a tag or an icon view keep their
        // current look.
        for (int i = 0; i < tabView.getTabCount(); i++) {
            TabLayout.Tab tabOther = tabView.getTabAt(i);
            if (tabOther != null) {
                View customView = tabOther.getCustomView();
                if (customView != null) {

                    MainTabBean tabBean = (MainTabBean) tabOther.getTag();
                    ImageView img = (ImageView) customView.findViewById(R.id.tab_icon);
                    if (tabBean != null && img != null) {
                        int tabId = tabBean.getId();
                        img.setVisibility(View.VISIBLE);
                        tabView.setTabIcon(img.getContext(), img, tabBean.getIconUnSelect());

                        ((TextView) customView.findViewById(R.id.tab_name)).setTextColor(tabView.unselectedColor);
                    }

                }
            }
        }

        // 点击时，再将当前Tab高亮显示出来
        Objects.requireNonNull(tabView);
        // The title is set only when the view's context is an Activity. currentTabId is updated
        // even when the tab has no custom view.
        if (tab != null) {
            MainTabBean selectedBean = (MainTabBean) tab.getTag();
            if (selectedBean != null) {
                if (tabView.getContext() instanceof Activity) {
                    ((Activity) tabView.getContext()).setTitle(selectedBean.getTitle());
                }
                tabView.currentTabId = selectedBean.getId();
                View customView = tab.getCustomView();
                if (customView != null) {
                    ImageView img = (ImageView) customView.findViewById(R.id.tab_icon);
                    if (img != null) {
                        selectedBean.getId();
                        tabView.setTabIcon(img.getContext(), img, selectedBean.getIconSelected());
                        ((TextView) customView.findViewById(R.id.tab_name)).setTextColor(tabView.selectedColor);
                        // The red point is cleared only when it is showing, and only after the
                        // selected icon and colour have been applied.
                        if (selectedBean.isShowRedPoint()) {
                            selectedBean.clearRedPoint();
                        }
                    }
                }
            }
        }

        // 回调监听事件
        MainTabBean bean = (MainTabBean) tab.getTag();
        // A tab without a tag skips the listener but is still tracked before returning, so both
        // paths track exactly once.
        if (bean == null) {
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            return;
        }

        // The listener receives the tag bean, not the tab itself, and is not called when none is
        // set.
        if (MainTabView.getListener(this.tabView) != null) {
            MainTabView.getListener(this.tabView).onTabChanged(bean);
        }

        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Each condition reads the item at getCurrentTabPosition again. The cast happens only once
        // that item is known to be a LayoutBaseFragment.
        if (MainTabView.getAdapter(tabView) != null
                && MainTabView.getAdapter(tabView).getItem(tabView.getCurrentTabPosition()) != null
                && MainTabView.getAdapter(tabView).getItem(tabView.getCurrentTabPosition()) instanceof LayoutBaseFragment) {
            LayoutBaseFragment fragment = (LayoutBaseFragment) MainTabView.getAdapter(tabView).getItem(tabView.getCurrentTabPosition());
            Objects.requireNonNull(fragment);
        }

    }
}
