package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.textview.RegularTextView;

import view.AirQuality48TrendView;

/**
 * Binding for the 48-hour trend block. trendView and contentView are held separately from the
 * root.
 */
public final class WeatherForecast48SummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AirQuality48TrendView trendView;

  @NonNull
  public final View contentView;

  /**
   * contentView is the last argument and takes any View, so a misplaced argument there still
   * compiles.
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

}
