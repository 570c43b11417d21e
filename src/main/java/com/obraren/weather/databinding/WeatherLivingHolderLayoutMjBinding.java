/*
 * Collects the views of a LinearLayout-rooted layout: a nested LinearLayout, a RecyclerView and
 * six text views for date, lunar date, temperature difference, index description, tvYi and tvJi.
 * Only bind is provided, so the root comes from a caller that inflated it. bind looks each child
 * up once, and the constructor stores them in final fields.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class WeatherLivingHolderLayoutMjBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutIndex;
    @NonNull
    public final RecyclerView rvLifeIndex;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvIndexDesc;
    @NonNull
    public final TextView tvJi;
    @NonNull
    public final TextView tvLunarDate;
    @NonNull
    public final TextView tvTemperatureDiff;
    @NonNull
    public final TextView tvYi;

    /**
     * The parameter order must match the argument order in bind exactly; six parameters share the
     * TextView type, so a swap would compile and bind the wrong text views.
     */
    public WeatherLivingHolderLayoutMjBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutIndex, @NonNull RecyclerView rvLifeIndex, @NonNull TextView tvDate, @NonNull TextView tvIndexDesc, @NonNull TextView tvJi, @NonNull TextView tvLunarDate, @NonNull TextView tvTemperatureDiff, @NonNull TextView tvYi) {
        this.rootView = rootView;
        this.layoutIndex = layoutIndex;
        this.rvLifeIndex = rvLifeIndex;
        this.tvDate = tvDate;
        this.tvIndexDesc = tvIndexDesc;
        this.tvJi = tvJi;
        this.tvLunarDate = tvLunarDate;
        this.tvTemperatureDiff = tvTemperatureDiff;
        this.tvYi = tvYi;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherLivingHolderLayoutMjBinding bind(@NonNull View rootView) {
        // findViewById searches the whole subtree of rootView, so children inside the nested
        // layout_index group are found too.
        return new WeatherLivingHolderLayoutMjBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.layout_index),
                rootView.findViewById(R.id.rv_life_index),
                rootView.findViewById(R.id.tv_date),
                rootView.findViewById(R.id.tv_index_desc),
                rootView.findViewById(R.id.tv_ji),
                rootView.findViewById(R.id.tv_lunar_date),
                rootView.findViewById(R.id.tv_temperature_diff),
                rootView.findViewById(R.id.tv_yi));
    }
}
