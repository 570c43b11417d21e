/*
 * Resolves the horizontal 24-hour card: inflate creates the layout, and bind keeps its root and
 * its single RecyclerView as final fields.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

/**
 * getRoot is typed as View here, so code that needs the LinearLayout reads rootLayout instead.
 */
public final class GreatWeather24hourHolderHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public GreatWeather24hourHolderHorizontalLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatWeather24hourHolderHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.great_weather_24hour_holder_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeather24hourHolderHorizontalLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout that contains the recyclerView id; otherwise the cast fails
    // or the field is null.
    return new GreatWeather24hourHolderHorizontalLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recyclerView));
  }
}
