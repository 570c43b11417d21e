/*
 * Binds the views of a realtime weather card rooted in a ConstraintLayout. inflate builds the
 * layout and delegates to bind, which resolves each child by id, builds the binding from the final
 * fields, and then fills a second set of mutable public fields. Four of those copy references from
 * final fields and five come from further lookups. Callers may read either name for the same view,
 * but only bind assigns the mutable ones.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.ExcludeFontPaddingTextView;
import com.obraren.tools.view.textview.FakeBoldTextView;

public final class GreatWeatherRealtimeHolderLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView forecastList;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final ExcludeFontPaddingTextView temperatureText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final FakeBoldTextView highTempText;

    @NonNull
    public final TextView lowTempText;

    @NonNull
    public final TextView dateText;

    /**
     * Calling this constructor directly leaves every non-final field null, because only bind
     * assigns them.
     */
    public GreatWeatherRealtimeHolderLayoutBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RecyclerView forecastList, @NonNull ConstraintLayout header,
                                           @NonNull ImageView iconImage, @NonNull ImageView weatherIcon,
                                           @NonNull LinearLayout footer, @NonNull ExcludeFontPaddingTextView temperatureText,
                                           @NonNull TextView descriptionText, @NonNull FakeBoldTextView highTempText,
                                           @NonNull TextView lowTempText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.forecastList = forecastList;
        this.iconImage = iconImage;
        this.weatherIcon = weatherIcon;
        this.temperatureText = temperatureText;
        this.descriptionText = descriptionText;
        this.highTempText = highTempText;
        this.lowTempText = lowTempText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Mutable aliases and extra views that bind assigns after construction; nothing stops later
     * code from reassigning them.
     */
    public ConstraintLayout rootLayout;

    public RecyclerView bannerWarning;

    public ImageView ivWeather;

    public ImageView ivAirQuality;

    public ExcludeFontPaddingTextView tvTemperature;

    public TextView tvWeatherDescription;

    public TextView tvWet;

    public TextView tvWind;

    public TextView tvUltraviolet;

    @NonNull
    public static GreatWeatherRealtimeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent can still supply layout params, then adds the
        // root by hand when attachToParent is true, which requires a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.great_weather_realtime_holder_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreatWeatherRealtimeHolderLayoutBinding bind(@NonNull View rootView) {
        // The eleven lookups are passed in constructor order, and each generic findViewById result
        // is cast to its parameter type, so a misordered id compiles yet throws ClassCastException
        // at runtime.
        GreatWeatherRealtimeHolderLayoutBinding binding = new GreatWeatherRealtimeHolderLayoutBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.forecast_list), rootView.findViewById(R.id.header),
                rootView.findViewById(R.id.icon_image), rootView.findViewById(R.id.iv_weather),
                rootView.findViewById(R.id.footer), rootView.findViewById(R.id.tv_temperature),
                rootView.findViewById(R.id.tv_weather_description), rootView.findViewById(R.id.high_temp_text),
                rootView.findViewById(R.id.low_temp_text), rootView.findViewById(R.id.date_text));
        // These four fields point at the same objects as rootView, weatherIcon, temperatureText
        // and descriptionText, so a change made through either name shows in both.
        binding.rootLayout = binding.rootView;
        binding.ivWeather = binding.weatherIcon;
        binding.tvTemperature = binding.temperatureText;
        binding.tvWeatherDescription = binding.descriptionText;
        // These five views have no final counterpart and are found by their own ids.
        binding.bannerWarning = rootView.findViewById(R.id.banner_warning);
        binding.ivAirQuality = rootView.findViewById(R.id.iv_air_quality);
        binding.tvWet = rootView.findViewById(R.id.tv_wet);
        binding.tvWind = rootView.findViewById(R.id.tv_wind);
        binding.tvUltraviolet = rootView.findViewById(R.id.tv_ultraviolet);
        return binding;
    }
}
