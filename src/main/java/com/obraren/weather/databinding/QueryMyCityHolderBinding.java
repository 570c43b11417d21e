/*
 * Gives typed access to query_my_city_holder: an edit text button, a menu text view and two
 * RecyclerViews, one for the menu and one for the main list. inflate creates the view tree and
 * hands it to bind, which resolves the children once. Callers then read the final fields without
 * further lookups.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class QueryMyCityHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvEditBtn;
    @NonNull
    public final TextView widgetMenu;
    @NonNull
    public final RecyclerView rvMenuList;
    @NonNull
    public final RecyclerView rvList;

    public QueryMyCityHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEditBtn, @NonNull TextView widgetMenu, @NonNull RecyclerView rvMenuList, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.tvEditBtn = tvEditBtn;
        this.widgetMenu = widgetMenu;
        this.rvMenuList = rvMenuList;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryMyCityHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.query_my_city_holder, parent, false);
        // The attach happens here rather than in the inflater, so a caller passing true must
        // supply a parent, otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryMyCityHolderBinding bind(@NonNull View rootView) {
        // rvMenuList and rvList are separate lookups of the same type, so swapping the two ids
        // would compile and bind each list to the other RecyclerView.
        return new QueryMyCityHolderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_edit_btn),
                rootView.findViewById(R.id.widget_menu),
                rootView.findViewById(R.id.rv_menu_list),
                rootView.findViewById(R.id.rv_list));
    }
}
