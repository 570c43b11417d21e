/*
 * View binding for activity_weather_rank: a back button, a title, a sort row with its label and
 * icon, and the ranking list, all found by id under a LinearLayout root when bind runs. inflate
 * builds the layout with no parent and hands it straight to bind, so a caller reaches every child
 * through these fields once either method returns.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class ActivityWeatherRankBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout llSort;
    @NonNull
    public final TextView sortLabel;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final RecyclerView rvRank;

    public ActivityWeatherRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull LinearLayout llSort, @NonNull TextView sortLabel, @NonNull ImageView sortIcon, @NonNull RecyclerView rvRank) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.llSort = llSort;
        this.sortLabel = sortLabel;
        this.sortIcon = sortIcon;
        this.rvRank = rvRank;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeatherRankBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_weather_rank, null, false));
    }

    @NonNull
    public static ActivityWeatherRankBinding bind(@NonNull View rootView) {
        // Two field names differ from their ids: sortLabel comes from tv_sort_label and sortIcon
        // from iv_sort. Renaming either id in the layout must be mirrored here.
        return new ActivityWeatherRankBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.iv_back),
                rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.ll_sort),
                rootView.findViewById(R.id.tv_sort_label),
                rootView.findViewById(R.id.iv_sort),
                rootView.findViewById(R.id.rv_rank));
    }
}
