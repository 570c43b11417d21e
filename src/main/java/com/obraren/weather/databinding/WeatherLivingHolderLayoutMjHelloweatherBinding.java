/*
 * Binds a LinearLayout-rooted layout with a nested LinearLayout clCloth, a RecyclerView and two
 * text views for advice and change. It uses the same ids and fields as the summer-weather binding
 * in this package. Only bind exists, so inflation is the caller's job.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class WeatherLivingHolderLayoutMjHelloweatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout clCloth;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final TextView tvWeatherAdvice;
    @NonNull
    public final TextView tvWeatherChange;

    /**
     * tvWeatherAdvice and tvWeatherChange share a type, so their positions must stay in step with
     * the lookups in bind.
     */
    public WeatherLivingHolderLayoutMjHelloweatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCloth, @NonNull RecyclerView contentRecyclerView, @NonNull TextView tvWeatherAdvice, @NonNull TextView tvWeatherChange) {
        this.rootView = rootView;
        this.clCloth = clCloth;
        this.contentRecyclerView = contentRecyclerView;
        this.tvWeatherAdvice = tvWeatherAdvice;
        this.tvWeatherChange = tvWeatherChange;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherLivingHolderLayoutMjHelloweatherBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new WeatherLivingHolderLayoutMjHelloweatherBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.cl_cloth),
                rootView.findViewById(R.id.content_recycler_view),
                rootView.findViewById(R.id.tv_weather_advice),
                rootView.findViewById(R.id.tv_weather_change));
    }
}
