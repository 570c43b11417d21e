/*
 * Tab bar for the main pages, built from MainTabBean entries. bindTabBeans clears the tabs, adds
 * one custom view per bean with its title in the unselected color, tags each tab with its bean,
 * then selects the first tab. MainTabSelectedListener, registered in the constructor, receives
 * selection changes and can reach the listener and adapter through the static getters. Drawables
 * loaded by preloadTabIcons are kept by resource id and reused by setTabIcon.
 */
package com.starbaba.template.module.main.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.obraren.tools.bean.MainTabBean;
import com.starbaba.template.R;
import com.starbaba.template.module.main.adapter.MainSectionsPagerAdapter;

import java.util.List;

import unnamed.MainTabSelectedListener;

public class MainTabView extends TabLayout {

    public interface OnTabChangedListener {
        void onTabChanged(MainTabBean tab);
    }

    public int currentTabId;
    public int selectedColor;
    public int unselectedColor;
    private OnTabChangedListener listener;
    private MainSectionsPagerAdapter adapter;
    /**
     * Keyed by drawable resource id, so a tab whose selected and unselected ids match stores only
     * one entry.
     */
    private final SparseArray<Drawable> icons = new SparseArray<>();

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedColor = ContextCompat.getColor(context, R.color.main_tab_selected);
        unselectedColor = ContextCompat.getColor(context, R.color.main_tab_unselected);
        addOnTabSelectedListener(new MainTabSelectedListener(this));
    }

    public static OnTabChangedListener getListener(MainTabView view) {
        return view.listener;
    }

    public static MainSectionsPagerAdapter getAdapter(MainTabView view) {
        // The adapter is handed out only while its page count equals the tab count. For example, 8
        // tabs with 7 fragments gives null, so callers must handle null.
        return view.adapter != null && view.adapter.getCount() == view.getTabCount() ? view.adapter : null;
    }

    public void setListener(OnTabChangedListener listener) {
        this.listener = listener;
    }

    public void setFragmentAdapter(MainSectionsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getCurrentTabPosition() {
        return getSelectedTabPosition();
    }

    public void preloadTabIcons(List<MainTabBean> tabs) {
        for (MainTabBean tab : tabs) {
            // Each icon id is loaded once here and then reused whenever a tab switches icons.
            icons.put(tab.getIconSelected(), ContextCompat.getDrawable(getContext(), tab.getIconSelected()));
            icons.put(tab.getIconUnSelect(), ContextCompat.getDrawable(getContext(), tab.getIconUnSelect()));
        }
    }

    public void setTabIcon(Context context, ImageView view, int icon) {
        Drawable drawable = icons.get(icon);
        // Falls back to loading the drawable when the id was not preloaded; that result is not
        // stored in icons.
        view.setImageDrawable(drawable != null ? drawable : ContextCompat.getDrawable(context, icon));
    }

    public void bindTabBeans(List<MainTabBean> tabs) {
        removeAllTabs();
        for (MainTabBean bean : tabs) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.main_tab_item, this, false);
            ((TextView) item.findViewById(R.id.tab_name)).setText(bean.getTitle());
            ((TextView) item.findViewById(R.id.tab_name)).setTextColor(unselectedColor);
            setTabIcon(getContext(), item.findViewById(R.id.tab_icon), bean.getIconUnSelect());
            // Passing false means adding a tab does not select it. The bean travels with the tab
            // as its tag.
            addTab(newTab().setCustomView(item).setTag(bean), false);
        }
        // Selecting tab 0 only after all tabs exist fires a single selection event, for the first
        // tab; an empty list leaves nothing selected.
        if (getTabCount() > 0) {
            getTabAt(0).select();
        }
    }
}
