/*
 * Binds an already inflated layout whose LinearLayout root contains the FrameLayout
 * flHumidityTrend. No inflate method exists, so callers inflate the layout elsewhere and pass the
 * root to bind.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class WeatherHumidityHolderEnjoyweatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout flHumidityTrend;

    public WeatherHumidityHolderEnjoyweatherBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHumidityTrend) {
        this.rootView = rootView;
        this.flHumidityTrend = flHumidityTrend;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherHumidityHolderEnjoyweatherBinding bind(@NonNull View rootView) {
        // A root of another type throws ClassCastException, and a missing fl_humidity_trend id
        // leaves the field null.
        return new WeatherHumidityHolderEnjoyweatherBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.fl_humidity_trend));
    }
}
