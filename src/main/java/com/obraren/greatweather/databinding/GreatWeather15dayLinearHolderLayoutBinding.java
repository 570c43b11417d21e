/*
 * inflate creates the 15-day card and passes its root to bind, which resolves the RecyclerView and
 * the TextView by id once and keeps them in final fields.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * Binding for the 15-day list card: the day list and the "more" text that opens the 15-day page.
 */
public final class GreatWeather15dayLinearHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView clickView;

  public GreatWeather15dayLinearHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView clickView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.clickView = clickView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeather15dayLinearHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only lends layout params; the card joins it through addView when
    // attachToParent is true, so a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.great_weather_15day_linear_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeather15dayLinearHolderLayoutBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so the layout must start with one; recycler_view and
    // click_view must both be present for the non-null fields to hold.
    return new GreatWeather15dayLinearHolderLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recycler_view), rootView.findViewById(R.id.click_view));
  }
}
