/*
 * Binds a realtime weather card whose ConstraintLayout root holds a voice area, temperature and
 * condition texts, and humidity, wind and body temperature readings. bind resolves nineteen
 * children by id and forwards them with the root to the constructor. The constructor stores the
 * root and fourteen of those views, and getRoot returns the root.
 */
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
import com.obraren.greatweather.R;
import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.view.FloatAdView2;

/**
 * Binding for the realtime holder, with the voice entry, two Lottie animations and weather texts.
 * Every field is final and fixed for the binding's lifetime.
 */
public final class WeatherRealtimeHolderSummerweatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVoice;

  /**
   * Has the same class as lottieVoicePlaying, so the two differ only by field name and by the id
   * bind finds them under.
   */
  @NonNull
  public final LottieAnimationView ivWeatherSkycon;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final LottieAnimationView lottieVoicePlaying;

  /**
   * The temperature value and its symbol are separate TextViews, found under tv_temperature and
   * tv_temperature_symbol.
   */
  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvSkyConDesc;

  /**
   * The three RegularTextView fields hold the humidity, wind and body temperature readings, and
   * each has a plain View field below that bind finds under its own view_ id.
   */
  @NonNull
  public final RegularTextView tvHumidity;

  @NonNull
  public final RegularTextView tvWind;

  @NonNull
  public final RegularTextView tvBodyTemperature;

  @NonNull
  public final TextView tvTemperatureSymbol;

  /**
   * bind fills these plain View fields from view_wind, view_body_temperature, view_humidity and
   * view_air_quality, and no narrower type is required of those views.
   */
  @NonNull
  public final View viewWind;

  @NonNull
  public final View viewBodyTemperature;

  @NonNull
  public final View viewHumidity;

  @NonNull
  public final View viewAirQuality;

  /**
   * There are twenty positional arguments. ivWeatherSkycon and lottieVoicePlaying share a type, as do the
   * three RegularTextViews and the four plain Views. A reordered call still compiles but wires
   * views to the wrong fields.
   */
  public WeatherRealtimeHolderSummerweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout flVoice,
      @NonNull FloatAdView2 adView, @NonNull ImageView weatherIcon,
      @NonNull LottieAnimationView ivWeatherSkycon, @NonNull LinearLayout llVoice,
      @NonNull LottieAnimationView lottieVoicePlaying, @NonNull TextView tvTemperature,
      @NonNull TextView tvSkyConDesc, @NonNull RegularTextView tvHumidity,
      @NonNull RegularTextView tvWind, @NonNull RegularTextView tvBodyTemperature,
      @NonNull TextView tvTemperatureSymbol, @NonNull View viewWind, @NonNull View viewBodyTemperature,
      @NonNull View viewHumidity, @NonNull View viewAirQuality) {
    this.rootView = rootView;
    this.flVoice = flVoice;
    this.ivWeatherSkycon = ivWeatherSkycon;
    this.llVoice = llVoice;
    this.lottieVoicePlaying = lottieVoicePlaying;
    this.tvTemperature = tvTemperature;
    this.tvSkyConDesc = tvSkyConDesc;
    this.tvHumidity = tvHumidity;
    this.tvWind = tvWind;
    this.tvBodyTemperature = tvBodyTemperature;
    this.tvTemperatureSymbol = tvTemperatureSymbol;
    this.viewWind = viewWind;
    this.viewBodyTemperature = viewBodyTemperature;
    this.viewHumidity = viewHumidity;
    this.viewAirQuality = viewAirQuality;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRealtimeHolderSummerweatherBinding bind(@NonNull View rootView) {
    // The view with id iv_voice fills the weatherIcon argument and float_ad_view fills adView, so
    // they must be an ImageView and a FloatAdView2, or the implicit cast throws
    // ClassCastException.
    return new WeatherRealtimeHolderSummerweatherBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.cl_header), rootView.findViewById(R.id.cl_content),
        rootView.findViewById(R.id.cl_footer), rootView.findViewById(R.id.fl_voice),
        rootView.findViewById(R.id.float_ad_view), rootView.findViewById(R.id.iv_voice),
        rootView.findViewById(R.id.iv_weather_skycon), rootView.findViewById(R.id.ll_voice),
        rootView.findViewById(R.id.lottie_voice_playing), rootView.findViewById(R.id.tv_temperature),
        rootView.findViewById(R.id.tv_sky_con_desc), rootView.findViewById(R.id.tv_humidity),
        rootView.findViewById(R.id.tv_wind), rootView.findViewById(R.id.tv_body_temperature),
        rootView.findViewById(R.id.tv_temperature_symbol), rootView.findViewById(R.id.view_wind),
        rootView.findViewById(R.id.view_body_temperature), rootView.findViewById(R.id.view_humidity),
        rootView.findViewById(R.id.view_air_quality));
  }

}
