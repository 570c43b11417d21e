package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.view.AqDialPlateColorfulView;

/**
 * Binding for the air quality header, which has a dial, a rank list and value texts.
 */
public final class WeatherAirQualityItemHeader2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AqDialPlateColorfulView dialView;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView descText;

  /**
   * Four TextView parameters sit side by side: valueText, levelText, title and descText. Their
   * order decides which field gets which view, and the compiler cannot catch a swap.
   */
  public WeatherAirQualityItemHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AqDialPlateColorfulView dialView, @NonNull RecyclerView rankList,
      @NonNull ImageView icon, @NonNull ConstraintLayout header, @NonNull LinearLayout footer,
      @NonNull TextView valueText, @NonNull TextView levelText, @NonNull TextView title,
      @NonNull TextView descText) {
    this.rootView = rootView;
    this.dialView = dialView;
    this.rankList = rankList;
    this.valueText = valueText;
    this.levelText = levelText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
