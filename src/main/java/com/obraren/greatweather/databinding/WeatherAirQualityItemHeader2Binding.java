/*
 * Binds an air quality header whose ConstraintLayout root holds a dial view, a rank RecyclerView
 * and value, level and description texts. bind looks up nine children by id and passes them with
 * the root in a fixed order. The constructor keeps the root plus five of those views, and getRoot
 * returns the root.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.weather.view.AqDialPlateColorfulView;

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
   * Argument order matters here: valueText, levelText, title and descText are all TextViews, so
   * swapping two of them still compiles but binds the wrong text to a field.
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

  @NonNull
  public static WeatherAirQualityItemHeader2Binding bind(@NonNull View rootView) {
    // Each found view is cast implicitly to its parameter type, so an id that belongs to a
    // different view class throws ClassCastException here.
    return new WeatherAirQualityItemHeader2Binding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.dial_view), rootView.findViewById(R.id.rank_list),
        rootView.findViewById(R.id.icon), rootView.findViewById(R.id.header),
        rootView.findViewById(R.id.footer), rootView.findViewById(R.id.value_text),
        rootView.findViewById(R.id.level_text), rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.desc_text));
  }
}
