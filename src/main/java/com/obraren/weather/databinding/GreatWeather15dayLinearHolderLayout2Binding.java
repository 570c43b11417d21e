/*
 * Binding for great_weather_15day_linear_holder_layout2: a LinearLayout root with one
 * RecyclerView. inflate takes the parent so the root gets its layout params, attaches only when
 * asked, and hands the view to bind.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

/**
 * Binding for a card listing days one under another: its list.
 */
public final class GreatWeather15dayLinearHolderLayout2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public GreatWeather15dayLinearHolderLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeather15dayLinearHolderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.great_weather_15day_linear_holder_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeather15dayLinearHolderLayout2Binding bind(@NonNull View rootView) {
    // The id here is recyclerView in camel case, unlike the snake-case ids in the other layouts,
    // and the root must be a LinearLayout.
    return new GreatWeather15dayLinearHolderLayout2Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.recyclerView));
  }
}
