/*
 * Holds the views of one day in the horizontal 15-day strip. inflate creates the row and attaches
 * it only if asked, and bind resolves the date, icon and temperature views by id. The root is
 * itself the item container, so getRoot and llItem are the same view.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binding for one day of the horizontal 15-day strip: date, weather icon and temperature.
 */
public final class GreatWeather15dayItemHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivWeatherItem;

  @NonNull
  public final TextView tvTemperatureItem;

  public GreatWeather15dayItemHorizontalLayoutBinding(@NonNull LinearLayout llItem,
      @NonNull TextView tvTime, @NonNull ImageView ivWeatherItem,
      @NonNull TextView tvTemperatureItem) {
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.ivWeatherItem = ivWeatherItem;
    this.tvTemperatureItem = tvTemperatureItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return llItem;
  }

  @NonNull
  public static GreatWeather15dayItemHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row layout params from its container
    // without adding it; addView runs only when attachToParent is true, and then a parent is
    // required.
    View root = inflater.inflate(R.layout.great_weather_15day_item_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeather15dayItemHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Every id must exist in the row layout, because the fields are declared non-null but
    // findViewById returns null for a missing id.
    return new GreatWeather15dayItemHorizontalLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_time), rootView.findViewById(R.id.iv_weather_item),
        rootView.findViewById(R.id.tv_temperature_item));
  }
}
