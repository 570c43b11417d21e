/*
 * View binding for dialog_network_retry: a LinearLayout root holding a weather icon, weather,
 * temperature and date texts, and retry and cancel texts. bind finds each by id and passes them to
 * the constructor in that order, and inflate creates the layout with no parent and calls bind.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class DialogNetworkRetryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView weatherText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tvRetry;
    @NonNull
    public final TextView tvCancel;

    public DialogNetworkRetryBinding(@NonNull LinearLayout rootView, @NonNull ImageView weatherIcon,
            @NonNull TextView weatherText, @NonNull TextView temperatureText, @NonNull TextView dateText,
            @NonNull TextView tvRetry, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.weatherIcon = weatherIcon;
        this.weatherText = weatherText;
        this.temperatureText = temperatureText;
        this.dateText = dateText;
        this.tvRetry = tvRetry;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetworkRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its XML; whatever it is later added
        // to provides them.
        return bind(inflater.inflate(R.layout.dialog_network_retry, null, false));
    }

    @NonNull
    public static DialogNetworkRetryBinding bind(@NonNull View rootView) {
        // Argument order must match the constructor: icon, weather text, temperature, date, retry,
        // cancel. Swapping two TextView ids still compiles but binds the wrong views.
        return new DialogNetworkRetryBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.weather_icon),
                rootView.findViewById(R.id.weather_text),
                rootView.findViewById(R.id.temperature_text),
                rootView.findViewById(R.id.date_text),
                rootView.findViewById(R.id.tv_retry),
                rootView.findViewById(R.id.tv_cancel));
    }
}
