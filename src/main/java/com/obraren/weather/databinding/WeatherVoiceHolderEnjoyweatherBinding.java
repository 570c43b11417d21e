/*
 * Binds weather_voice_holder_enjoyweather, giving fields for city and temperature text, two Lottie
 * views, a voice text and several button views. It also exposes a hint, a loading text, two tab
 * text views and an hourly RecyclerView. The one-argument inflate passes a null parent and no
 * attach to the full inflate, which creates the tree, attaches it on request and calls bind. bind
 * resolves all fourteen children into locals and passes them to the constructor.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/**
 * Binding for the enjoy-weather voice page (WeatherVoiceFragment4): today and tomorrow tabs, the hourly list.
 */
public final class WeatherVoiceHolderEnjoyweatherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvVoiceText;

  @NonNull
  public final LottieAnimationView enjoyButton;

  @NonNull
  public final TextView voiceButton;

  /**
   * Declared as plain View, so the stop_button element may be any View type; callers needing a
   * narrower type must cast it themselves.
   */
  @NonNull
  public final View stopButton;

  @NonNull
  public final TextView startButton;

  /**
   * Like stopButton, typed as View, so any element with the help_button id is accepted without a
   * type check.
   */
  @NonNull
  public final View helpButton;

  @NonNull
  public final TextView hintView;

  /**
   * The loading_layout element must be a TextView or a subclass, since bind assigns it to a
   * TextView local.
   */
  @NonNull
  public final TextView loadingLayout;

  @NonNull
  public final TextView tabFirst;

  @NonNull
  public final TextView tabSecond;

  @NonNull
  public final RecyclerView rvHourly;

  public WeatherVoiceHolderEnjoyweatherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity, @NonNull TextView tvTemperature, @NonNull LottieAnimationView animationView, @NonNull TextView tvVoiceText, @NonNull LottieAnimationView enjoyButton, @NonNull TextView voiceButton, @NonNull View stopButton, @NonNull TextView startButton, @NonNull View helpButton, @NonNull TextView hintView, @NonNull TextView loadingLayout, @NonNull TextView tabFirst, @NonNull TextView tabSecond, @NonNull RecyclerView rvHourly) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.animationView = animationView;
    this.tvVoiceText = tvVoiceText;
    this.enjoyButton = enjoyButton;
    this.voiceButton = voiceButton;
    this.stopButton = stopButton;
    this.startButton = startButton;
    this.helpButton = helpButton;
    this.hintView = hintView;
    this.loadingLayout = loadingLayout;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.rvHourly = rvHourly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherVoiceHolderEnjoyweatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherVoiceHolderEnjoyweatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_voice_holder_enjoyweather, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate always passes false,
    // so it never reaches this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherVoiceHolderEnjoyweatherBinding bind(@NonNull View rootView) {
    // Each local's declared type drives the generic findViewById, so the element behind each id
    // must match that type or the assignment throws ClassCastException; an absent id yields null
    // instead.
    TextView tvCity = rootView.findViewById(R.id.tv_city);
    TextView tvTemperature = rootView.findViewById(R.id.tv_temperature);
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    TextView tvVoiceText = rootView.findViewById(R.id.tv_voice_text);
    LottieAnimationView enjoyButton = rootView.findViewById(R.id.enjoy_button);
    TextView voiceButton = rootView.findViewById(R.id.voice_button);
    View stopButton = rootView.findViewById(R.id.stop_button);
    TextView startButton = rootView.findViewById(R.id.start_button);
    View helpButton = rootView.findViewById(R.id.help_button);
    TextView hintView = rootView.findViewById(R.id.hint_view);
    TextView loadingLayout = rootView.findViewById(R.id.loading_layout);
    TextView tabFirst = rootView.findViewById(R.id.tab_first);
    TextView tabSecond = rootView.findViewById(R.id.tab_second);
    RecyclerView rvHourly = rootView.findViewById(R.id.rv_hourly);
    return new WeatherVoiceHolderEnjoyweatherBinding((LinearLayout) rootView, tvCity, tvTemperature, animationView, tvVoiceText, enjoyButton, voiceButton, stopButton, startButton, helpButton, hintView, loadingLayout, tabFirst, tabSecond, rvHourly);
  }
}
