/*
 * Holds typed references to the views of one horizontal hourly item whose root is a LinearLayout.
 * The static bind looks up each child by id under the given root and passes the results to the
 * constructor. The constructor keeps the root, the icon and the temperature and time texts, and
 * stores the rightLayout view as container. getRoot returns that same root.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;

public final class GreatWeather24hourItemHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  public GreatWeather24hourItemHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout,
      @NonNull TextView temperatureText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = rightLayout;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatWeather24hourItemHorizontalLayoutBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException, and each findViewById
    // result is cast implicitly to its matching parameter type.
    return new GreatWeather24hourItemHorizontalLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.icon), rootView.findViewById(R.id.leftLayout),
        rootView.findViewById(R.id.rightLayout), rootView.findViewById(R.id.temperatureText),
        rootView.findViewById(R.id.timeText));
  }
}
