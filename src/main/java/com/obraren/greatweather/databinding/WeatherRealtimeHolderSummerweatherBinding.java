package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.view.FloatAdView2;

/**
 * Binding for the realtime holder, with an ad container, two Lottie animations and weather texts.
 * Every field is final and fixed for the binding's lifetime.
 */
public final class WeatherRealtimeHolderSummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LottieAnimationView rainAnimation;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final RegularTextView humidityText;

  @NonNull
  public final RegularTextView windText;

  @NonNull
  public final RegularTextView pressureText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View spacerView;

  /**
   * There are twenty positional arguments. animationView and rainAnimation share a type, as do the
   * three RegularTextViews and the four plain Views. A reordered call still compiles but wires
   * views to the wrong fields.
   */
  public WeatherRealtimeHolderSummerweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout adContainer,
      @NonNull FloatAdView2 adView, @NonNull ImageView weatherIcon,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout infoLayout,
      @NonNull LottieAnimationView rainAnimation, @NonNull TextView temperatureText,
      @NonNull TextView cityText, @NonNull RegularTextView humidityText,
      @NonNull RegularTextView windText, @NonNull RegularTextView pressureText,
      @NonNull TextView updateTimeText, @NonNull View dividerTop, @NonNull View dividerMiddle,
      @NonNull View dividerBottom, @NonNull View spacerView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animationView = animationView;
    this.infoLayout = infoLayout;
    this.rainAnimation = rainAnimation;
    this.temperatureText = temperatureText;
    this.cityText = cityText;
    this.humidityText = humidityText;
    this.windText = windText;
    this.pressureText = pressureText;
    this.updateTimeText = updateTimeText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
