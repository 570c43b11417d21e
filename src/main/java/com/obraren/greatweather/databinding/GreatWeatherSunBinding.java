/*
 * Binds a sun card whose ConstraintLayout root holds a RiseView and sunrise and sunset texts.
 * inflate builds the layout and calls bind, which looks up the children by id and hands them to
 * the constructor. Each of the four stored views can then be reached under two final field names,
 * such as riseView and sunRiseView, which always hold the same object.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.RiseView;
import com.obraren.tools.view.textview.FakeBoldTextView;

public final class GreatWeatherSunBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RiseView riseView;

    @NonNull
    public final FakeBoldTextView sunriseText;

    @NonNull
    public final FakeBoldTextView sunsetText;

    /**
     * The constructor assigns this second set of names from the same arguments as the first, so
     * the two sets cannot drift apart.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RiseView sunRiseView;

    @NonNull
    public final FakeBoldTextView tvSunrise;

    @NonNull
    public final FakeBoldTextView tvSunset;

    public GreatWeatherSunBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
                                   @NonNull RiseView riseView, @NonNull FakeBoldTextView sunriseText,
                                   @NonNull FakeBoldTextView sunsetText) {
        this.rootView = rootView;
        this.riseView = riseView;
        this.sunriseText = sunriseText;
        this.sunsetText = sunsetText;
        this.rootLayout = rootView;
        this.sunRiseView = riseView;
        this.tvSunrise = sunriseText;
        this.tvSunset = sunsetText;
    }

    @NonNull
    public static GreatWeatherSunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is done by hand after inflating with attachToParent false, so a true flag with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.great_weather_sun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GreatWeatherSunBinding bind(@NonNull View rootView) {
        // The ll_sun_header and ll_sun_footer lookups fill the two LinearLayout parameters, and a
        // root that is not a ConstraintLayout fails the cast.
        return new GreatWeatherSunBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.ll_sun_header),
                rootView.findViewById(R.id.ll_sun_footer), rootView.findViewById(R.id.sun_rise_view),
                rootView.findViewById(R.id.tv_sunrise), rootView.findViewById(R.id.tv_sunset));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
