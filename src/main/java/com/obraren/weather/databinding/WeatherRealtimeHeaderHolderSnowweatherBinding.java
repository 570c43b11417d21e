/*
 * Binds a LinearLayout-rooted header. It holds text views for temperature, description, two
 * air-quality views, wind-and-humidity and apparent temperature, plus a calendar group with week,
 * month, date and lunar texts. It also holds a Space, a RecyclerView for warnings, a voice image
 * and a Lottie view. Callers inflate the layout elsewhere and call bind, which resolves the
 * fifteen children and hands them to the constructor in one fixed order. Afterwards the object
 * only serves those final fields and the root.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

public final class WeatherRealtimeHeaderHolderSnowweatherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvTemperature;
    @NonNull
    public final TextView tvWeatherDescription;
    @NonNull
    public final TextView tvAirQuality;
    /**
     * Typed TextView, so the element with id view_air_quality must be a TextView or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final TextView viewAirQuality;
    @NonNull
    public final TextView tvWindDirectionAndHumidity;
    @NonNull
    public final TextView tvApparentTemperature;
    @NonNull
    public final LinearLayout llCalendar1;
    @NonNull
    public final TextView tvCalendarWeek;
    @NonNull
    public final TextView tvCalendarMonth;
    @NonNull
    public final TextView tvCalendarDate;
    @NonNull
    public final TextView tvCalendarLunar;
    @NonNull
    public final Space space;
    /**
     * As a RecyclerView this shows nothing until a caller gives it a layout manager and an
     * adapter.
     */
    @NonNull
    public final RecyclerView bannerWarning;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LottieAnimationView lottieVoicePlaying;

    /**
     * Ten of the sixteen parameters are TextViews, so an order change that is not mirrored in bind
     * compiles and binds the wrong views.
     */
    public WeatherRealtimeHeaderHolderSnowweatherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTemperature,
            @NonNull TextView tvWeatherDescription, @NonNull TextView tvAirQuality, @NonNull TextView viewAirQuality,
            @NonNull TextView tvWindDirectionAndHumidity, @NonNull TextView tvApparentTemperature,
            @NonNull LinearLayout llCalendar1, @NonNull TextView tvCalendarWeek, @NonNull TextView tvCalendarMonth,
            @NonNull TextView tvCalendarDate, @NonNull TextView tvCalendarLunar, @NonNull Space space,
            @NonNull RecyclerView bannerWarning, @NonNull ImageView ivVoice, @NonNull LottieAnimationView lottieVoicePlaying) {
        this.rootView = rootView;
        this.tvTemperature = tvTemperature;
        this.tvWeatherDescription = tvWeatherDescription;
        this.tvAirQuality = tvAirQuality;
        this.viewAirQuality = viewAirQuality;
        this.tvWindDirectionAndHumidity = tvWindDirectionAndHumidity;
        this.tvApparentTemperature = tvApparentTemperature;
        this.llCalendar1 = llCalendar1;
        this.tvCalendarWeek = tvCalendarWeek;
        this.tvCalendarMonth = tvCalendarMonth;
        this.tvCalendarDate = tvCalendarDate;
        this.tvCalendarLunar = tvCalendarLunar;
        this.space = space;
        this.bannerWarning = bannerWarning;
        this.ivVoice = ivVoice;
        this.lottieVoicePlaying = lottieVoicePlaying;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeatherRealtimeHeaderHolderSnowweatherBinding bind(@NonNull View rootView) {
        // Lookups run two per line in constructor order, and ll_calendar1 is found from rootView
        // directly rather than from the calendar group. findViewById searches the whole subtree,
        // so the calendar texts are found wherever they sit beneath the root.
        return new WeatherRealtimeHeaderHolderSnowweatherBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.tv_temperature), rootView.findViewById(R.id.tv_weather_description),
                rootView.findViewById(R.id.tv_air_quality), rootView.findViewById(R.id.view_air_quality),
                rootView.findViewById(R.id.tv_wind_direction_and_humidity), rootView.findViewById(R.id.tv_apparent_temperature),
                rootView.findViewById(R.id.ll_calendar1), rootView.findViewById(R.id.tv_calendar_week),
                rootView.findViewById(R.id.tv_calendar_month), rootView.findViewById(R.id.tv_calendar_date),
                rootView.findViewById(R.id.tv_calendar_lunar), rootView.findViewById(R.id.space),
                rootView.findViewById(R.id.banner_warning), rootView.findViewById(R.id.iv_voice),
                rootView.findViewById(R.id.lottie_voice_playing));
    }
}
