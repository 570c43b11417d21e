/*
 * Gives typed access to the views of the weather_voice_holder_summerweather layout in the same way
 * as the listen-weather binding. inflate builds the tree, bind looks up each child by id under the
 * LinearLayout root, and the constructor stores them in public final fields. Nothing is configured
 * on the views; the binding only holds references.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/**
 * Binding for the summer-weather voice page (WeatherVoiceFragment5).
 */
public final class WeatherVoiceHolderSummerweatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  /**
   * weatherAnimation and every field after it up to animationView are LottieAnimationViews,
   * including the fields named as buttons and the icon.
   */
  @NonNull
  public final LottieAnimationView weatherAnimation;

  @NonNull
  public final TextView tvVoiceText;

  @NonNull
  public final LottieAnimationView voiceButton;

  @NonNull
  public final LottieAnimationView summerButton;

  @NonNull
  public final LottieAnimationView playButton;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Found under hour_recycler_view, a different id from the listen-weather layout's
   * hourly_recycler_view. No layout manager or adapter is set here.
   */
  @NonNull
  public final RecyclerView hourRecyclerView;

  public WeatherVoiceHolderSummerweatherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity, @NonNull LottieAnimationView weatherAnimation, @NonNull TextView tvVoiceText, @NonNull LottieAnimationView voiceButton, @NonNull LottieAnimationView summerButton, @NonNull LottieAnimationView playButton, @NonNull LottieAnimationView icon, @NonNull LottieAnimationView animationView, @NonNull RecyclerView hourRecyclerView) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.weatherAnimation = weatherAnimation;
    this.tvVoiceText = tvVoiceText;
    this.voiceButton = voiceButton;
    this.summerButton = summerButton;
    this.playButton = playButton;
    this.icon = icon;
    this.animationView = animationView;
    this.hourRecyclerView = hourRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherVoiceHolderSummerweatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherVoiceHolderSummerweatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build fitting LayoutParams. The view is added below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_voice_holder_summerweather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout makes the cast at the end throw. Ids missing from the tree
   * leave the matching fields null.
   */
  @NonNull
  public static WeatherVoiceHolderSummerweatherBinding bind(@NonNull View rootView) {
    TextView tvCity = rootView.findViewById(R.id.tv_city);
    LottieAnimationView weatherAnimation = rootView.findViewById(R.id.weather_animation);
    TextView tvVoiceText = rootView.findViewById(R.id.tv_voice_text);
    LottieAnimationView voiceButton = rootView.findViewById(R.id.voice_button);
    LottieAnimationView summerButton = rootView.findViewById(R.id.summer_button);
    LottieAnimationView playButton = rootView.findViewById(R.id.play_button);
    LottieAnimationView icon = rootView.findViewById(R.id.icon);
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    RecyclerView hourRecyclerView = rootView.findViewById(R.id.hour_recycler_view);
    return new WeatherVoiceHolderSummerweatherBinding((LinearLayout) rootView, tvCity, weatherAnimation, tvVoiceText, voiceButton, summerButton, playButton, icon, animationView, hourRecyclerView);
  }
}
