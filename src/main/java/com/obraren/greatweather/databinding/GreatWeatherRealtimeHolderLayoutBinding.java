package com.obraren.greatweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.page.view.ExcludeFontPaddingTextView;
import com.obraren.tools.view.textview.FakeBoldTextView;

/**
 * Binding for the realtime weather holder. Fields are final and set once in the constructor, so a
 * binding always points at the same views.
 */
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
     * Arguments are positional and several share a type, such as the two ImageViews and the
     * TextViews. A swapped order still compiles but binds the wrong views.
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

}
