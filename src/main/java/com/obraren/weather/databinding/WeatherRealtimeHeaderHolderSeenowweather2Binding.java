/*
 * Binds a RelativeLayout-rooted header layout. It holds a nested RelativeLayout, five text views
 * for temperature, weather description, air quality, wind and humidity, two images for solar terms
 * and voice, and two Lottie animation views. bind is the only factory: it takes the inflated root,
 * finds the ten children and passes them by position to the constructor. The fields then stay
 * fixed.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class WeatherRealtimeHeaderHolderSeenowweather2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlLayout;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeatherDescription;
    @NonNull
    public final TextView tvAirQuality;
    @NonNull
    public final TextView tvWind;
    @NonNull
    public final TextView tvHumidity;
    @NonNull
    public final ImageView ivSolarTerms;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LottieAnimationView lottieVoicePlaying;
    @NonNull
    public final LottieAnimationView targetView;

    /**
     * Arguments are positional and many share a type: five TextViews, two ImageViews and two
     * LottieAnimationViews. The order here and in bind must change together.
     */
    public WeatherRealtimeHeaderHolderSeenowweather2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLayout,
            @NonNull TextView tvTemperature, @NonNull TextView tvWeatherDescription, @NonNull TextView tvAirQuality,
            @NonNull TextView tvWind, @NonNull TextView tvHumidity, @NonNull ImageView ivSolarTerms,
            @NonNull ImageView ivVoice, @NonNull LottieAnimationView lottieVoicePlaying, @NonNull LottieAnimationView targetView) {
        this.rootView = rootView;
        this.rlLayout = rlLayout;
        this.tvTemperature = tvTemperature;
        this.tvWeatherDescription = tvWeatherDescription;
        this.tvAirQuality = tvAirQuality;
        this.tvWind = tvWind;
        this.tvHumidity = tvHumidity;
        this.ivSolarTerms = ivSolarTerms;
        this.ivVoice = ivVoice;
        this.lottieVoicePlaying = lottieVoicePlaying;
        this.targetView = targetView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherRealtimeHeaderHolderSeenowweather2Binding bind(@NonNull View rootView) {
        // Lookups sit two per line in constructor order. The root must be a RelativeLayout or the
        // cast throws, and each id must exist beneath it or its field becomes null.
        return new WeatherRealtimeHeaderHolderSeenowweather2Binding((RelativeLayout) rootView,
                rootView.findViewById(R.id.rl_layout), rootView.findViewById(R.id.tv_temperature),
                rootView.findViewById(R.id.tv_weather_description), rootView.findViewById(R.id.tv_air_quality),
                rootView.findViewById(R.id.tv_wind), rootView.findViewById(R.id.tv_humidity),
                rootView.findViewById(R.id.iv_solar_terms), rootView.findViewById(R.id.iv_voice),
                rootView.findViewById(R.id.lottie_voice_playing), rootView.findViewById(R.id.target_view));
    }
}
