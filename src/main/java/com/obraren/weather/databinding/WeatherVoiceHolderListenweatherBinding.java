/*
 * Gives typed access to the views of the weather_voice_holder_listenweather layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by its id and hands all of them to the constructor, which keeps every view in a
 * public final field. bind can also be called on its own with a root that was inflated elsewhere.
 * The binding sets no listeners, adapters or data; it only holds references.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/**
 * Binding for the listen-weather voice page (WeatherVoiceFragment110524 and WeatherVoiceFragment110556).
 */
public final class WeatherVoiceHolderListenweatherBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind gets it by casting the view it is
   * given, not by looking up an id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  /**
   * From here through lottieView every field is a LottieAnimationView found under its own id,
   * including the fields named as buttons and icons.
   */
  @NonNull
  public final LottieAnimationView mainAnimationView;

  @NonNull
  public final LottieAnimationView subAnimationView;

  @NonNull
  public final TextView tvVoiceText;

  @NonNull
  public final LottieAnimationView playButton;

  @NonNull
  public final LottieAnimationView startButton;

  @NonNull
  public final LottieAnimationView stopButton;

  @NonNull
  public final LottieAnimationView voiceView;

  @NonNull
  public final LottieAnimationView firstAnimationView;

  @NonNull
  public final LottieAnimationView secondAnimationView;

  @NonNull
  public final LottieAnimationView broadcastIcon;

  @NonNull
  public final LottieAnimationView broadcastView;

  @NonNull
  public final LottieAnimationView broadcastAnimation;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The binding only finds this view; it attaches no layout manager or adapter.
   */
  @NonNull
  public final RecyclerView hourlyRecyclerView;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView nonMemberView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final FrameLayout xhWeatherAdContainer;

  public WeatherVoiceHolderListenweatherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity, @NonNull LottieAnimationView mainAnimationView, @NonNull LottieAnimationView subAnimationView, @NonNull TextView tvVoiceText, @NonNull LottieAnimationView playButton, @NonNull LottieAnimationView startButton, @NonNull LottieAnimationView stopButton, @NonNull LottieAnimationView voiceView, @NonNull LottieAnimationView firstAnimationView, @NonNull LottieAnimationView secondAnimationView, @NonNull LottieAnimationView broadcastIcon, @NonNull LottieAnimationView broadcastView, @NonNull LottieAnimationView broadcastAnimation, @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView lottieView, @NonNull RecyclerView hourlyRecyclerView, @NonNull SeekBar volumeSeekBar, @NonNull TextView nonMemberView, @NonNull TextView tvFeedback, @NonNull FrameLayout xhWeatherAdContainer) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.mainAnimationView = mainAnimationView;
    this.subAnimationView = subAnimationView;
    this.tvVoiceText = tvVoiceText;
    this.playButton = playButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.voiceView = voiceView;
    this.firstAnimationView = firstAnimationView;
    this.secondAnimationView = secondAnimationView;
    this.broadcastIcon = broadcastIcon;
    this.broadcastView = broadcastView;
    this.broadcastAnimation = broadcastAnimation;
    this.animationView = animationView;
    this.lottieView = lottieView;
    this.hourlyRecyclerView = hourlyRecyclerView;
    this.volumeSeekBar = volumeSeekBar;
    this.nonMemberView = nonMemberView;
    this.tvFeedback = tvFeedback;
    this.xhWeatherAdContainer = xhWeatherAdContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container type to build LayoutParams for, so the root's
   * layout_ attributes from the XML are not applied. Whoever adds the root later must supply its
   * params.
   */
  @NonNull
  public static WeatherVoiceHolderListenweatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherVoiceHolderListenweatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false. The inflater can then create LayoutParams
    // that match the parent's type without adding the view, and the add stays under the caller's
    // control.
    View root = inflater.inflate(R.layout.weather_voice_holder_listenweather, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be this layout's root, a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static WeatherVoiceHolderListenweatherBinding bind(@NonNull View rootView) {
    // Each lookup searches the tree below rootView. An id that is not found gives null, which is
    // passed on unchanged.
    TextView tvCity = rootView.findViewById(R.id.tv_city);
    LottieAnimationView mainAnimationView = rootView.findViewById(R.id.main_animation_view);
    LottieAnimationView subAnimationView = rootView.findViewById(R.id.sub_animation_view);
    TextView tvVoiceText = rootView.findViewById(R.id.tv_voice_text);
    LottieAnimationView playButton = rootView.findViewById(R.id.play_button);
    LottieAnimationView startButton = rootView.findViewById(R.id.start_button);
    LottieAnimationView stopButton = rootView.findViewById(R.id.stop_button);
    LottieAnimationView voiceView = rootView.findViewById(R.id.voice_view);
    LottieAnimationView firstAnimationView = rootView.findViewById(R.id.first_animation_view);
    LottieAnimationView secondAnimationView = rootView.findViewById(R.id.second_animation_view);
    LottieAnimationView broadcastIcon = rootView.findViewById(R.id.broadcast_icon);
    LottieAnimationView broadcastView = rootView.findViewById(R.id.broadcast_view);
    LottieAnimationView broadcastAnimation = rootView.findViewById(R.id.broadcast_animation);
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    LottieAnimationView lottieView = rootView.findViewById(R.id.lottie_view);
    RecyclerView hourlyRecyclerView = rootView.findViewById(R.id.hourly_recycler_view);
    SeekBar volumeSeekBar = rootView.findViewById(R.id.volume_seek_bar);
    TextView nonMemberView = rootView.findViewById(R.id.non_member_view);
    TextView tvFeedback = rootView.findViewById(R.id.tv_feedback);
    FrameLayout xhWeatherAdContainer = rootView.findViewById(R.id.xh_weather_ad_container);
    return new WeatherVoiceHolderListenweatherBinding((LinearLayout) rootView, tvCity, mainAnimationView, subAnimationView, tvVoiceText, playButton, startButton, stopButton, voiceView, firstAnimationView, secondAnimationView, broadcastIcon, broadcastView, broadcastAnimation, animationView, lottieView, hourlyRecyclerView, volumeSeekBar, nonMemberView, tvFeedback, xhWeatherAdContainer);
  }
}
