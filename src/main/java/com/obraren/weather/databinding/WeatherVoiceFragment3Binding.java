/*
 * Wraps the weather_voice_fragment3 layout, exposing its city and voice text views, two Lottie
 * animation views and a voice button text view. The one-argument inflate delegates with a null
 * parent, and the three-argument inflate inflates and optionally attaches. Both end in bind, which
 * resolves the children into locals before building an instance whose fields never change.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/**
 * Binding for the voice pages WeatherVoiceFragment3 and WeatherVoiceFragment2.
 */
public final class WeatherVoiceFragment3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvVoiceText;

  @NonNull
  public final LottieAnimationView playButton;

  @NonNull
  public final TextView voiceButton;

  public WeatherVoiceFragment3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCity, @NonNull LottieAnimationView animationView, @NonNull TextView tvVoiceText, @NonNull LottieAnimationView playButton, @NonNull TextView voiceButton) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.animationView = animationView;
    this.tvVoiceText = tvVoiceText;
    this.playButton = playButton;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherVoiceFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater cannot build LayoutParams for the root, so
    // the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherVoiceFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weather_voice_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherVoiceFragment3Binding bind(@NonNull View rootView) {
    // Lookups go into typed locals first. The generic findViewById takes its return type from each
    // local, so a type mismatch throws ClassCastException on that line.
    TextView tvCity = rootView.findViewById(R.id.tv_city);
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    TextView tvVoiceText = rootView.findViewById(R.id.tv_voice_text);
    LottieAnimationView playButton = rootView.findViewById(R.id.play_button);
    TextView voiceButton = rootView.findViewById(R.id.voice_button);
    return new WeatherVoiceFragment3Binding((LinearLayout) rootView, tvCity, animationView, tvVoiceText, playButton, voiceButton);
  }
}
