/*
 * Wraps the query_add_city_holder layout and exposes its title, go-back controls, province row,
 * city list container, list, empty view and progress bar as final fields. A caller can inflate the
 * layout through inflate, which ends in bind. A caller that already has the inflated root can pass
 * it straight to bind. Each field is set once in the constructor and never reassigned.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class QueryAddCityHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivGoBack;
    @NonNull
    public final TextView textGoBack;
    @NonNull
    public final TextView tvMoreCity;
    @NonNull
    public final RelativeLayout rlSelProvince;
    @NonNull
    public final FrameLayout cityListView;
    @NonNull
    public final RecyclerView rvSelList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ProgressBar loadingView;

    public QueryAddCityHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivGoBack, @NonNull TextView textGoBack, @NonNull TextView tvMoreCity, @NonNull RelativeLayout rlSelProvince, @NonNull FrameLayout cityListView, @NonNull RecyclerView rvSelList, @NonNull TextView emptyView, @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.ivGoBack = ivGoBack;
        this.textGoBack = textGoBack;
        this.tvMoreCity = tvMoreCity;
        this.rlSelProvince = rlSelProvince;
        this.cityListView = cityListView;
        this.rvSelList = rvSelList;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryAddCityHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a non-null parent lets LayoutInflater build the
        // root's LayoutParams for that parent type, while the attach step is left to the branch
        // below; with a null parent the root's layout_ attributes are not applied.
        View root = inflater.inflate(R.layout.query_add_city_holder, parent, false);
        // attachToParent true needs a non-null parent, because parent.addView is called directly
        // and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryAddCityHolderBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws. The nine lookups search only under
        // rootView, and a missing id gives null, so the layout has to define all of them.
        return new QueryAddCityHolderBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.iv_go_back),
                rootView.findViewById(R.id.text_go_back),
                rootView.findViewById(R.id.tv_more_city),
                rootView.findViewById(R.id.rl_sel_province),
                rootView.findViewById(R.id.city_list_view),
                rootView.findViewById(R.id.rv_sel_list),
                rootView.findViewById(R.id.empty_view),
                rootView.findViewById(R.id.loading_view));
    }
}
