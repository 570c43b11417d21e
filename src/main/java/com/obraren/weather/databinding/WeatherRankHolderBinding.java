/*
 * Binds a BLLinearLayout-rooted layout with three rank images for air, high and low and a title
 * text view. Only bind is offered; it casts the root and resolves the four children in one pass.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.noober.background.view.BLLinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class WeatherRankHolderBinding implements ViewBinding {
    @NonNull
    public final BLLinearLayout rootView;
    @NonNull
    public final ImageView ivRankAir;
    @NonNull
    public final ImageView ivRankHigh;
    @NonNull
    public final ImageView ivRankLow;
    @NonNull
    public final TextView tvTitle;

    public WeatherRankHolderBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView ivRankAir, @NonNull ImageView ivRankHigh, @NonNull ImageView ivRankLow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivRankAir = ivRankAir;
        this.ivRankHigh = ivRankHigh;
        this.ivRankLow = ivRankLow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherRankHolderBinding bind(@NonNull View rootView) {
        // The three ImageViews share a type, so only the argument order ties iv_rank_air,
        // iv_rank_high and iv_rank_low to their constructor parameters; a root that is not a
        // BLLinearLayout throws ClassCastException.
        return new WeatherRankHolderBinding((BLLinearLayout) rootView,
                rootView.findViewById(R.id.iv_rank_air),
                rootView.findViewById(R.id.iv_rank_high),
                rootView.findViewById(R.id.iv_rank_low),
                rootView.findViewById(R.id.tv_title));
    }
}
