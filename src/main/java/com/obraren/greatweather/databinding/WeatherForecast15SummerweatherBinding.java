/*
 * Binds a trend card rooted in a ConstraintLayout. bind looks up seven children by id and passes
 * them with the root to the constructor. The constructor keeps only the root, the
 * AirQuality15TrendView and the content view, and getRoot returns the root.
 */
package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.tools.view.textview.RegularTextView;

import view.AirQuality15TrendView;

public final class WeatherForecast15SummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AirQuality15TrendView trendView;

  @NonNull
  public final View contentView;

  /**
   * dateLayout and conditionLayout are both LinearLayouts, so swapping their positions in a call
   * gives no compile error.
   */
  public WeatherForecast15SummerweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AirQuality15TrendView trendView, @NonNull RegularTextView fifteenDaysText,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout conditionLayout, @NonNull RecyclerView chartRecyclerView,
      @NonNull View contentView) {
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
  public static WeatherForecast15SummerweatherBinding bind(@NonNull View rootView) {
    // contentView is typed as a plain View, so any view with id content_view fits it, while the
    // other lookups must match their parameter classes or throw ClassCastException.
    return new WeatherForecast15SummerweatherBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.trend_view), rootView.findViewById(R.id.fifteen_days_text),
        rootView.findViewById(R.id.scroll_view), rootView.findViewById(R.id.date_layout),
        rootView.findViewById(R.id.condition_layout),
        rootView.findViewById(R.id.chart_recycler_view), rootView.findViewById(R.id.content_view));
  }
}
