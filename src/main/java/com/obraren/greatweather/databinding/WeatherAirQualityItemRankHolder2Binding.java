/*
 * Wraps a LinearLayout root with a nested top layout and its text, which bind finds by id and the
 * constructor keeps as final fields; getRoot returns the root.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binding for the air quality rank card: the rank text inside the tappable top layout.
 */
public final class WeatherAirQualityItemRankHolder2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topText;

  /**
   * topLayout and topText arrive in the order bind passes them, matching the ids top_layout then
   * top_text.
   */
  public WeatherAirQualityItemRankHolder2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull TextView topText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.topText = topText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAirQualityItemRankHolder2Binding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException before any binding is
    // built.
    return new WeatherAirQualityItemRankHolder2Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.top_layout), rootView.findViewById(R.id.top_text));
  }
}
