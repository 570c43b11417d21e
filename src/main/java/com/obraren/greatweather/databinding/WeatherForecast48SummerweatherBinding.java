/*
 * Binds a trend card rooted in a ConstraintLayout. bind looks up six children by id and passes
 * them with the root to the constructor. The constructor keeps the root, the AirQuality48TrendView
 * and the content view, and getRoot returns the root.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.tools.view.textview.RegularTextView;

import view.AirQuality48TrendView;

public final class WeatherForecast48SummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AirQuality48TrendView trendView;

  @NonNull
  public final View contentView;

  /**
   * Uses the same positional scheme as the fifteen-day binding but has no RecyclerView argument,
   * and its two LinearLayout parameters look interchangeable to the compiler.
   */
  public WeatherForecast48SummerweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirQuality48TrendView trendView, @NonNull RegularTextView fortyEightHoursText,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout conditionLayout, @NonNull View contentView) {
    this.rootView = rootView;
    this.trendView = trendView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherForecast48SummerweatherBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails the cast before the binding is built.
    return new WeatherForecast48SummerweatherBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.trend_view), rootView.findViewById(R.id.forty_eight_hours_text),
        rootView.findViewById(R.id.scroll_view), rootView.findViewById(R.id.date_layout),
        rootView.findViewById(R.id.condition_layout), rootView.findViewById(R.id.content_view));
  }
}
